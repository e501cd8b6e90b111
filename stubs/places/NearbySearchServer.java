/*
 * Answers nearby-search requests on a free loopback port from a tab-separated file, keeping places
 * of the asked type within the radius by great-circle distance and listing them nearest first.
 */
package places;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Places nearby-search web service, which can't be reached from here: a small
 * HTTP server on a free loopback port answering GET .../nearbysearch/json?location=LAT,LNG
 * &radius=M&type=T&key=K in the Places JSON shape. It answers from a tab-separated data file
 * (type, name, vicinity, latitude, longitude): the places of that type within the radius, nearest
 * first; ZERO_RESULTS when there are none, REQUEST_DENIED without a key.
 */
public class NearbySearchServer {

    private static final String ICON = "https://maps.gstatic.com/mapfiles/place_api/icons/v1/png_71/generic_business-71.png";
    private static final double EARTH_RADIUS_METRES = 6371008.8;

    private final List<String[]> places = new ArrayList<>();
    private final HttpServer server;

    public NearbySearchServer(File data) throws IOException {
        for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                places.add(line.split("\t"));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * The address to store as the app's "places_url" setting.
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/maps/api/place/nearbysearch/json";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().endsWith("/nearbysearch/json")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        byte[] body = search(query).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String search(Map<String, String> query) {
        String key = query.get("key");
        // Any non-empty key is accepted here, unlike the real service, which rejects keys it does
        // not recognise.
        if (key == null || key.isEmpty()) {
            return "{\"status\":\"REQUEST_DENIED\",\"results\":[]}";
        }
        final double latitude, longitude, radius;
        try {
            String[] location = query.get("location").split(",");
            latitude = Double.parseDouble(location[0]);
            longitude = Double.parseDouble(location[1]);
            radius = Double.parseDouble(query.get("radius"));
        } catch (RuntimeException e) {
            return "{\"status\":\"INVALID_REQUEST\",\"results\":[]}";
        }
        String type = query.get("type");
        List<String[]> found = new ArrayList<>();
        for (String[] place : places) {
            if ((type == null || type.equals(place[0])) && distance(latitude, longitude, place) <= radius) {
                found.add(place);
            }
        }
        found.sort(Comparator.comparingDouble(place -> distance(latitude, longitude, place)));
        StringBuilder json = new StringBuilder("{\"status\":\"").append(found.isEmpty() ? "ZERO_RESULTS" : "OK")
                .append("\",\"results\":[");
        // Every match goes into one response, with no 20-result page limit or next_page_token as
        // the real service uses.
        for (int i = 0; i < found.size(); i++) {
            String[] place = found.get(i);
            // Each result carries only name, vicinity, icon and location, without the place_id and
            // other fields the real service sends.
            json.append(i == 0 ? "" : ",").append("{\"name\":").append(quote(place[1]))
                    .append(",\"vicinity\":").append(quote(place[2]))
                    .append(",\"icon\":").append(quote(ICON))
                    .append(",\"geometry\":{\"location\":{\"lat\":").append(place[3])
                    .append(",\"lng\":").append(place[4]).append("}}}");
        }
        return json.append("]}").toString();
    }

    /**
     * Great-circle distance in metres from the given point to a place.
     */
    private static double distance(double latitude, double longitude, String[] place) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(Double.parseDouble(place[3]));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(Double.parseDouble(place[4]) - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.sqrt(a));
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
