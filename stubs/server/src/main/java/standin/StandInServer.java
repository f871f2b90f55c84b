// Part of the stand-in back end for local runs and tests: the HTTPS server, its life cycle and the routing by host and path.
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import standin.Http.Call;
import standin.Http.Fault;
import standin.Http.Reply;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The stand-in back end: one TLS server on 127.0.0.1 that answers for the app's own host names
 * (a hosts file points them here) with in-memory state seeded from standin/seed.json.
 */
public final class StandInServer {
    private static final Logger LOG = Logger.getLogger(StandInServer.class.getName());
    private static final char[] PASSWORD = "changeit".toCharArray();

    /** Decides whether a payment is authorised. */
    public interface PaymentAuthoriser {
        boolean authorise(String orderNo, double amount);
    }

    /** Payments are refused unless test code sets an authoriser that says otherwise. */
    public static final PaymentAuthoriser REFUSE_ALL = (orderNo, amount) -> false;

    public static volatile PaymentAuthoriser paymentAuthoriser = REFUSE_ALL;

    private static HttpsServer server;
    private static ExecutorService executor;
    private static State state;

    private StandInServer() {
    }

    public static synchronized void start() {
        if (server != null) return;
        System.setProperty("java.awt.headless", "true");
        int port = Integer.getInteger("standin.port", 443);
        String keystore = System.getProperty("standin.keystore");
        if (keystore == null) throw new IllegalStateException("Set -Dstandin.keystore to the PKCS12 key store of the stand-in server");
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keystore)) {
                ks.load(in, PASSWORD);
            }
            // The JDK's own provider is pinned and warmed up before any other provider (Conscrypt) can come first.
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(ks, PASSWORD);
            SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
            ctx.init(kmf.getKeyManagers(), null, null);
            ctx.createSSLEngine();
            synchronized (StandInServer.class) {
                if (state == null) state = State.fromResource();
            }
            HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(System.getProperty("standin.address", "127.0.0.1")), port), 64);
            s.setHttpsConfigurator(new HttpsConfigurator(ctx));
            s.createContext("/", StandInServer::exchange);
            executor = Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "standin-server");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            s.start();
            server = s;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("The stand-in server could not start: " + e, e);
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    /** Puts every piece of state back to the seed (customers, tokens, baskets, orders, stock, tickets). */
    public static synchronized void reset() {
        State fresh = State.fromResource();
        synchronized (StandInServer.class) {
            state = fresh;
        }
        paymentAuthoriser = REFUSE_ALL;
    }

    /**
     * The newest live password-reset token made for this login, or null. No mail leaves the
     * stand-in, so this is how a local run or a test reads the link's token.
     */
    public static synchronized String resetTokenFor(String login) {
        State st = state();
        synchronized (st) {
            State.Customer c = st.byLogin(login);
            if (c == null) return null;
            String found = null;
            long newest = 0;
            for (java.util.Map.Entry<String, State.ResetToken> e : st.resetTokens.entrySet()) {
                if (e.getValue().customerId.equals(c.id) && e.getValue().expires > newest && e.getValue().expires > System.currentTimeMillis()) {
                    newest = e.getValue().expires;
                    found = e.getKey();
                }
            }
            return found;
        }
    }

    /** The customer number a store ticket is assigned to, or null. */
    public static synchronized String ticketOwner(String barcode) {
        State st = state();
        synchronized (st) {
            JsonObject t = st.tickets.get(barcode);
            return t == null ? null : Json.str(t, "assignedTo");
        }
    }

    private static synchronized State state() {
        if (state == null) state = State.fromResource();
        return state;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Stand-in back end listening on https://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort()
                + "/ for www.store.example, www.shop.example, www.storefront.example, account.demandware.com, api.cquotient.com and api.vimeo.com");
        Thread.currentThread().join();
    }

    // ---- one exchange ----

    private static void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Call call = new Call(ex.getRequestMethod().toUpperCase(Locale.ROOT), host, ex.getRequestURI().getRawPath(),
                    ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body);
            State st = state();
            synchronized (st) {
                reply = route(st, call);
            }
        } catch (Fault f) {
            reply = Reply.json(f.status, f.body());
        } catch (RuntimeException e) {
            LOG.log(Level.WARNING, "stand-in server error", e);
            reply = Reply.json(500, new Fault(500, "InternalServerError", String.valueOf(e)).body());
        }
        if (reply.contentType != null) ex.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        boolean empty = reply.body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private static Reply route(State st, Call call) {
        List<String> s = call.seg;
        String last = s.isEmpty() ? "" : s.get(s.size() - 1);
        // Any GET whose last path segment names an image or video is answered here, ahead of the
        // host check and so for every host. It is always sent as image/png or video/mp4 with bytes
        // from Media, whatever the file's extension, unlike a real media host, which serves the
        // stored file with its own type.
        if (call.method.equals("GET") && Media.isImage(last)) return Reply.bytes("image/png", Media.image(call.path));
        if (call.method.equals("GET") && Media.isVideo(last)) return Reply.bytes("video/mp4", Media.mp4(6));
        switch (call.host) {
            case "account.demandware.com":
                return new DataApi(st, call).oauth();
            case "api.cquotient.com":
                return new DataApi(st, call).einstein();
            case "api.vimeo.com":
                return new DataApi(st, call).vimeo();
            case "www.store.example":
            case "www.shop.example":
            case "www.storefront.example":
            case "localhost":
            case "127.0.0.1":
                break;
            default:
                throw Fault.notFound("UnknownHostException", "The stand-in does not answer for host '" + call.host + "'");
        }
        if (s.size() >= 5 && s.get(0).equals("s") && s.get(2).equals("dw") && s.get(4).equals("v22_4")) {
            if (s.get(1).equals("-") && s.get(3).equals("data")) return new DataApi(st, call).handle(call.rest(5));
            if (s.get(3).equals("shop")) return new ShopApi(st, call, s.get(1)).handle(call.rest(5));
        }
        if (s.size() >= 5 && s.get(0).equals("s") && s.get(2).equals("dw")) {
            throw Fault.bad("UnsupportedVersionException", "Only API version v22_4 is served", "version", s.get(4));
        }
        if (s.size() == 5 && s.get(0).equals("on") && s.get(1).equals("demandware.store") && s.get(2).startsWith("Sites-") && s.get(2).endsWith("-Site")) {
            String site = s.get(2).substring(6, s.get(2).length() - 5);
            return new Controllers(st, call, site, s.get(3)).handle(s.get(4));
        }
        if (s.size() == 3 && s.get(0).equals("standin") && s.get(1).equals("pay")) return Controllers.payPage(st, call);
        throw Fault.notFound("ResourcePathNotFoundException", "No resource " + call.method + " " + call.path);
    }
}
