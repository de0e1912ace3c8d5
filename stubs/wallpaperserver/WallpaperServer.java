// Stands in for the wallpaper cloud server: serves the manifest at /manifest.json (a JSON array of
// lists of wallpapers, see WallpaperManifestLoader) and each wallpaper's image and thumbnail, solid
// colour PNGs it draws at start. Runs on the loopback address at the port the app's
// config_wallpaper_manifest_url_xxhdpi names. Start: mvn -q exec:java -Dexec.mainClass=wallpaperserver.WallpaperServer
package wallpaperserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class WallpaperServer {
    /** The port of config_wallpaper_manifest_url_xxhdpi. */
    public static final int PORT = 28642;
    /** Title, file name and colour of each served wallpaper, in manifest order. */
    public static final String[][] WALLPAPERS = {{"Midnight", "midnight", "1A237E"}, {"Ember", "ember", "BF360C"}, {"Moss", "moss", "33691E"}};
    public static final int WIDTH = 1200;
    public static final int HEIGHT = 1000;
    public static final int THUMB_WIDTH = 240;
    public static final int THUMB_HEIGHT = 200;

    private static HttpServer server;

    private WallpaperServer() {
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("Wallpaper server on http://127.0.0.1:" + server.getAddress().getPort() + "/manifest.json");
    }

    public static synchronized void start(int port) throws IOException {
        final Map<String, byte[]> files = new HashMap<String, byte[]>();
        for (String[] wallpaper : WALLPAPERS) {
            int rgb = Integer.parseInt(wallpaper[2], 16);
            files.put("/wallpapers/" + wallpaper[1] + ".png", png(WIDTH, HEIGHT, rgb));
            files.put("/thumbs/" + wallpaper[1] + ".png", png(THUMB_WIDTH, THUMB_HEIGHT, rgb));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                byte[] body = path.equals("/manifest.json") ? manifest("http://" + exchange.getRequestHeaders().getFirst("Host")) : files.get(path);
                exchange.getResponseHeaders().set("Content-Type", path.endsWith(".json") ? "application/json" : "image/png");
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                if (body != null) {
                    OutputStream out = exchange.getResponseBody();
                    out.write(body);
                    out.close();
                }
                exchange.close();
            }
        });
        server.start();
    }

    public static synchronized void stop() {
        server.stop(0);
    }

    // Urls are made from the Host the client asked, so they work under any loopback name.
    private static byte[] manifest(String base) {
        StringBuilder json = new StringBuilder("[[");
        for (String[] wallpaper : WALLPAPERS) {
            json.append(json.length() > 2 ? "," : "")
                    .append("{\"title\":\"").append(wallpaper[0])
                    .append("\",\"url\":\"").append(base).append("/wallpapers/").append(wallpaper[1]).append(".png")
                    .append("\",\"thumbUrl\":\"").append(base).append("/thumbs/").append(wallpaper[1]).append(".png")
                    .append("\",\"fileName\":\"").append(wallpaper[1]).append("\"}");
        }
        return json.append("]]").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] png(int width, int height, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] row = new int[width];
        Arrays.fill(row, rgb);
        for (int y = 0; y < height; y++) {
            image.setRGB(0, y, width, 1, row, 0, width);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
