package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

public class Session implements Runnable {

    private static Session instance = new Session();
    private MessageHandler handler;
    private StreamConnection connection;
    private DataInputStream in;
    private DataOutputStream out;

    public static Session getInstance() {
        return Session.instance;
    }

    public void setHandler(MessageHandler handler) {
        this.handler = handler;
    }

    public synchronized void connect(String host, int port) throws IOException {
        this.close();
        this.connection = (StreamConnection) Connector.open(new StringBuffer("socket://").append(host).append(':').append(port).toString());
        this.in = this.connection.openDataInputStream();
        this.out = this.connection.openDataOutputStream();
        new Thread(this).start();
    }

    // a message is a command byte, then a text if it has one, then its numbers
    public synchronized void send(int command, String text, int[] values) {
        if (this.out == null) {
            return;
        }
        try {
            this.out.writeByte(command);
            if (text != null) {
                this.out.writeUTF(text);
            }
            for (int i = 0; i < values.length; ++i) {
                this.out.writeInt(values[i]);
            }
            this.out.flush();
        } catch (IOException e) {
            this.close();
        }
    }

    public void run() {
        DataInputStream in = this.in;
        try {
            while (true) {
                this.handler.onMessage(in.readByte(), in);
            }
        } catch (IOException e) {
        }
    }

    public synchronized void close() {
        try {
            if (this.connection != null) {
                this.in.close();
                this.out.close();
                this.connection.close();
            }
        } catch (IOException e) {
        }
        this.connection = null;
        this.out = null;
    }
}
