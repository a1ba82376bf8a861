package webservice;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import android.os.Looper;

import com.android.volley.RequestQueue;

import network.RequestQueueSingleton;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the replacement web service for a test and points the app's fixed https URLs at it: a
 * certificate for the app's host names is made once with keytool, the service answers on a free
 * port of this machine, and a CONNECT proxy in this JVM (https.proxyHost/https.proxyPort) tunnels
 * every https connection to it. Start it after Robolectric is up (in @Before).
 */
public final class LocalService implements AutoCloseable {

    static final String[] HOSTS = {"app.example", "www.app.example", "www.vocabserver.example",
            "www.dailyvocab.example", "www.lexicon.example", "www.lexicon-service.example", "api.vocabfeed.example",
            "www.vocabfeed.example", "api.example", "www.vocabapp.example", "www.appserver.example"};
    private static final char[] PASSWORD = "changeit".toCharArray();

    public final WebService service;
    private final ServerSocket proxy;

    /** The app's queue whose requests {@link #onTheNetwork} counts: the queue outlives each test. */
    private static RequestQueue counted;
    /** The app's requests a Volley network thread is sending now (retries included). */
    private static final AtomicInteger onTheNetwork = new AtomicInteger();

    private LocalService() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore().toFile())) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD);
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        Certificate certificate = keys.getCertificate("webservice");
        trusted.setCertificateEntry("webservice", certificate);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trusted);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        service = new WebService(ssl);
        RequestQueue queue = RequestQueueSingleton.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue();
        if (counted != queue) {
            counted = queue;
            queue.addRequestEventListener((request, event) -> {
                if (event == RequestQueue.RequestEvent.REQUEST_NETWORK_DISPATCH_STARTED) {
                    onTheNetwork.incrementAndGet();
                } else if (event == RequestQueue.RequestEvent.REQUEST_NETWORK_DISPATCH_FINISHED) {
                    onTheNetwork.decrementAndGet();
                }
            });
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "web-service-proxy");
        accept.setDaemon(true);
        accept.start();
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
    }

    public static LocalService start() throws Exception {
        return new LocalService();
    }

    /**
     * Also cancels what the app still has in its Volley queue: the queue outlives the test (it is
     * a static singleton), and a late reply must not reach the next test's screens. A request a
     * network thread is already sending is not stopped by that, and a retry of it would reach the
     * next test's service, so this waits (up to ten seconds) until none is on the network.
     */
    @Override
    public void close() throws IOException {
        RequestQueueSingleton.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue().cancelAll(request -> true);
        long end = System.currentTimeMillis() + 10_000;
        while (onTheNetwork.get() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        proxy.close();
        service.stop();
    }

    /**
     * Runs the main looper (where Volley delivers its replies and the app posts its work) until
     * the condition holds; fails after ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            Thread.sleep(20);
        }
    }

    /** target/webservice.p12: a self-signed certificate for the app's host names, made once. */
    static synchronized Path keystore() throws Exception {
        Path file = Paths.get("target", "webservice.p12");
        if (!Files.exists(file)) {
            StringBuilder names = new StringBuilder("dns:localhost");
            for (String host : HOSTS) {
                names.append(",dns:").append(host);
            }
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "webservice", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=webservice", "-ext", "SAN=" + names, "-storetype", "PKCS12",
                    "-keystore", file.toString(), "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                    .inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
        }
        return file;
    }

    private void acceptLoop() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                Thread tunnel = new Thread(() -> tunnel(client), "web-service-tunnel");
                tunnel.setDaemon(true);
                tunnel.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Answers the CONNECT request, then copies bytes both ways between the client and the service. */
    private void tunnel(Socket client) {
        try (Socket c = client; Socket upstream = new Socket(InetAddress.getLoopbackAddress(), service.port())) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            while (!header.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                header.write(b);
            }
            OutputStream out = c.getOutputStream();
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            Thread up = new Thread(() -> copy(in, upstream));
            up.setDaemon(true);
            up.start();
            copy(upstream.getInputStream(), c);
            up.join();
        } catch (IOException | InterruptedException e) {
            // the connection ended
        }
    }

    private static void copy(InputStream from, Socket to) {
        try {
            from.transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            // the other side closed
        }
    }
}
