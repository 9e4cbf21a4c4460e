// Stand-in for the promote service at appservices.example: serves /newMore.php (also //newMore.php) as apps.json and the icons in stubs/promote.
package promote;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

public class PromoteServer implements Runnable {
	private static final File DATA = new File("stubs/promote");
	private static PromoteServer running;
	private final ServerSocket socket;
	private final Thread thread = new Thread(this, "promote-server");

	private PromoteServer(int port) throws IOException {
		socket = new ServerSocket();
		socket.setReuseAddress(true);
		socket.bind(new InetSocketAddress("127.0.0.1", port));
	}

	public static synchronized void start(int port) {
		if (running == null) {
			try {
				running = new PromoteServer(port);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			running.thread.setDaemon(true);
			running.thread.start();
		}
	}

	public static synchronized void stop() {
		if (running != null) {
			try {
				running.socket.close();
				running.thread.join();
			} catch (IOException | InterruptedException e) {
				throw new IllegalStateException(e);
			}
			running = null;
		}
	}

	@Override
	public void run() {
		while (!socket.isClosed()) {
			try (Socket client = socket.accept()) {
				serve(client);
			} catch (IOException | RuntimeException e) {
				// closed by stop(), or a client that went away or sent no request line
			}
		}
	}

	private void serve(Socket client) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), "ISO-8859-1"));
		String[] request = in.readLine().split(" ");
		for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
			// headers are not used
		}
		String name = request[1].replaceFirst("\\?.*", "").replaceFirst("^/+", "");
		File file = name.equals("newMore.php") ? new File(DATA, "apps.json")
				: name.matches("[\\w-]+\\.png") ? new File(DATA, name) : null;
		OutputStream out = client.getOutputStream();
		if (file == null || !file.isFile()) {
			out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes("ISO-8859-1"));
		} else {
			byte[] body = Files.readAllBytes(file.toPath());
			String type = file.getName().endsWith(".png") ? "image/png" : "application/json";
			out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
					+ "\r\nConnection: close\r\n\r\n").getBytes("ISO-8859-1"));
			out.write(body);
		}
		out.flush();
	}
}
