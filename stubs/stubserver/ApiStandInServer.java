// Stand-in for the app's API server, which cannot be had here: a plain HTTP server on loopback
// that answers the app's requests from the example files in stubs/stubserver/data. A path
// /gsnw/NAME is answered with data/NAME or data/NAME.json; every /gsnw/flags/CODE.png with
// data/flag.png. The HTTP library stand-in's origin setting (SelvezoHttp.setOrigin or the system
// property selvezo.http.origin) sends the app's requests here.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ApiStandInServer {
    private final HttpServer server;
    private final File dataDir;

    public ApiStandInServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
    }

    /**
     * Starts serving and returns the port (useful when 0 asked for a free one).
     */
    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        File file = resolve(exchange.getRequestURI().getPath());
        byte[] body = file == null ? "{\"succeed\":0,\"error_desc\":\"not found\"}".getBytes("UTF-8")
                : Files.readAllBytes(file.toPath());
        String name = file == null ? ".json" : file.getName();
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json; charset=utf-8"
                : name.endsWith(".png") ? "image/png" : "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(file == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private File resolve(String path) throws IOException {
        if (!path.startsWith("/gsnw/")) {
            return null;
        }
        String name = path.substring("/gsnw/".length());
        if (name.startsWith("flags/")) {
            name = "flag.png";
        }
        for (File file : new File[]{new File(dataDir, name), new File(dataDir, name + ".json")}) {
            File canonical = file.getCanonicalFile();
            if (canonical.isFile() && canonical.getPath().startsWith(dataDir.getPath() + File.separator)) {
                return canonical;
            }
        }
        return null;
    }

    /**
     * Runs the server alone: ApiStandInServer [port] [dataDir].
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dir = new File(args.length > 1 ? args[1] : "stubs/stubserver/data");
        System.out.println("API stand-in on 127.0.0.1:" + new ApiStandInServer(dir, port).start());
    }
}
