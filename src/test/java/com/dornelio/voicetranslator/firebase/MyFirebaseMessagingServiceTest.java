/*
 * Tests MyFirebaseMessagingService under Robolectric by calling one service method per test and
 * checking what it logs or returns. The logging tests pass a bundle to onMessageReceived and then
 * read the log lines that ShadowLog captured under the tag "FirebaseMessageService". The bitmap
 * test serves a real PNG from a local HTTP server, then uses a port with nothing listening on it.
 * The random test draws many IDs and compares the set of values seen.
 */
package com.dornelio.voicetranslator.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own service
     * from setupService.
     */
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

    @Test
    public void messageIsLoggedWithSenderDataAndBody() {
        Bundle bundle = new Bundle();
        // The "from" key gives the sender, and keys starting with "gcm." are kept out of the data
        // map.
        bundle.putString("from", "sender-42");
        bundle.putString("message", "New languages");
        bundle.putString("image", "http://127.0.0.1/none.png");
        bundle.putString("AnotherActivity", "HomeActivity");
        // "gcm.n.e" set to "1" marks the bundle as carrying a notification, so "gcm.n.body"
        // becomes that notification's body.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.body", "Try Spanish");

        service.onMessageReceived(new RemoteMessage(bundle));

        String log = messages();
        assertTrue(log, log.contains("From: sender-42"));
        // Data entries are checked with contains because their order within the logged map text is
        // not fixed.
        assertTrue(log, log.contains("message=New languages"));
        assertTrue(log, log.contains("AnotherActivity=HomeActivity"));
        assertTrue(log, log.contains("Message Notification Body: Try Spanish"));
        assertTrue(ShadowLog.getLogsForTag("Notification:").isEmpty());
    }

    @Test
    public void messageWithNoDataOrNotificationIsOnlyLoggedBySender() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender-7");

        service.onMessageReceived(new RemoteMessage(bundle));

        // This checks the whole log for exact equality, so any other line logged under the tag
        // fails the test.
        assertEquals("From: sender-7\n", messages());
    }

    @Test
    public void bitmapIsDownloadedAndAnUnreachableUrlGivesNull() throws Exception {
        // The 7x5 image gives a size that can be checked after decoding.
        Bitmap image = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free loopback port.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/image.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        });
        server.start();
        try {
            Bitmap downloaded = service.getBitmapfromUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/image.png");
            assertEquals(7, downloaded.getWidth());
            assertEquals(5, downloaded.getHeight());
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop(0);
        }

        int closedPort;
        // A socket that is bound and then closed leaves a port with nothing listening, so the
        // connection is refused and null is expected rather than an exception.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        assertNull(service.getBitmapfromUrl("http://127.0.0.1:" + closedPort + "/image.png"));
    }

    @Test
    public void randomIdsAreDrawnFromMinimumUpToMaximum() {
        Set<Integer> drawn = new HashSet<>();
        // With five possible values, the chance of never drawing one of them in 500 draws is about
        // 5 × 0.8^500, which is negligible.
        for (int i = 0; i < 500; i++) {
            drawn.add(service.getRandomInteger(10, 5));
        }
        // For the arguments (10, 5) the expected values are 5 to 9, so the maximum is excluded.
        // The test fails if any value outside that range appears or if any value in it is never
        // drawn.
        assertEquals(new HashSet<>(Arrays.asList(5, 6, 7, 8, 9)), drawn);
    }

    private static String messages() {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("FirebaseMessageService");
        // Each message gets a trailing newline so the joined text can be compared exactly.
        return items.stream().map(item -> item.msg + "\n").collect(Collectors.joining());
    }
}
