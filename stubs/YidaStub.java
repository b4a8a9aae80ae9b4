// Stand-in for the Yida open API: keeps and prints each posted form instance.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.ArrayList;

public class YidaStub {
    public static void main(String... args) throws Exception {
        var instances = new ArrayList<String>();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 9090), 0);
        // Accepts any method, no credentials; Yida's open API needs POST and an access token.
        server.createContext("/v1.0/yida/forms/instances", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes());
            instances.add(body);
            System.out.println("instance " + instances.size() + ": " + body);
            byte[] reply = ("{\"result\":\"FINST-" + instances.size() + "\"}").getBytes();
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }
}
