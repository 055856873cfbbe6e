// A stand-in for the game's server, not the real one: it holds one player and a small map near the
// spawn point, prints one line for each message it receives and answers as the client expects.
// Run: java stubs/GameServer.java (listens on 127.0.0.1 port 14444). On its standard input,
// "hp N" or "potential N" sets that value of the player and sends the player again.
import java.io.*;
import java.net.*;

public class GameServer {

    static DataOutputStream out;
    static String name = "";
    static int classId, hp = 100, x = 200, y = 200, potential;

    public static void main(String[] args) throws Exception {
        ServerSocket server = new ServerSocket(14444, 5, InetAddress.getByName("127.0.0.1"));
        System.out.println("stand-in game server on 127.0.0.1:14444");
        Thread console = new Thread(() -> {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
                for (String line; (line = reader.readLine()) != null; ) {
                    String[] words = line.trim().split(" +");
                    if (words.length == 2 && words[0].equals("hp")) hp = Integer.parseInt(words[1]);
                    else if (words.length == 2 && words[0].equals("potential")) potential = Integer.parseInt(words[1]);
                    else { System.out.println("commands: hp N, potential N"); continue; }
                    sendPlayer();
                }
            } catch (Exception e) {
                System.out.println(e);
            }
        });
        console.setDaemon(true);
        console.start();
        while (true) {
            try (Socket socket = server.accept()) {
                System.out.println("client connected");
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
                while (true) handle(in.readByte(), in);
            } catch (IOException e) {
                System.out.println("client gone");
            }
        }
    }

    static void handle(int command, DataInputStream in) throws IOException {
        switch (command) {
            case 1:
                name = in.readUTF();
                classId = in.readInt();
                System.out.println("create char name=" + name + " gender=" + classId + " hair=" + in.readInt());
                hp = 100;
                x = 200;
                y = 200;
                sendMap();
                sendPlayer();
                break;
            case 2:
                int type = in.readInt(), points = in.readInt();
                System.out.println("add potential type=" + type + " points=" + points);
                potential -= points;
                sendPlayer();
                break;
            case 3:
                System.out.println("return home");
                hp = 100;
                sendPlayer();
                break;
            case 4:
                StringBuilder line = new StringBuilder("attack type=" + in.readInt() + " mobs=");
                line.append(readIds(in)).append(" players=").append(readIds(in));
                System.out.println(line);
                break;
            case 5:
                x = in.readInt();
                y = in.readInt();
                System.out.println("position x=" + x + " y=" + y);
                break;
            default:
                throw new IOException("unknown command " + command);
        }
    }

    static String readIds(DataInputStream in) throws IOException {
        StringBuilder ids = new StringBuilder("[");
        for (int n = in.readInt(), i = 0; i < n; ++i) ids.append(i > 0 ? "," : "").append(in.readInt());
        return ids.append("]").toString();
    }

    static synchronized void sendPlayer() throws IOException {
        if (out == null) return;
        out.writeByte(1);
        out.writeUTF(name);
        // class id = gender; one skill: rangeX, rangeY, maxTargets
        for (int v : new int[]{classId, hp, x, y, potential, 1, 60, 60, 2}) out.writeInt(v);
        out.flush();
    }

    static synchronized void sendMap() throws IOException {
        // mobs: id, name, template hp, maxHp, hp, status (0 and 1 dead), levelBoss, x, y
        Object[][] mobs = {{1, "Sói xám", 100, 100, 100, 5, 0, 250, 205}, {2, "Sói xám", 100, 100, 100, 5, 0, 320, 280},
                {3, "Sói xám", 100, 100, 0, 0, 0, 140, 140}, {4, "Vua sói", 100, 1000, 1000, 5, 2, 205, 250}};
        // other players: id, name, pkType, x, y
        Object[][] chars = {{7, "Sát thủ", 3, 150, 215}, {8, "Lữ khách", 0, 200, 150}, {9, "Kẻ xa", 3, 600, 600}};
        out.writeByte(2);
        out.writeInt(mobs.length);
        for (Object[] mob : mobs) writeRow(mob);
        out.writeByte(3);
        out.writeInt(chars.length);
        for (Object[] other : chars) writeRow(other);
        out.flush();
    }

    static void writeRow(Object[] row) throws IOException {
        for (Object v : row) {
            if (v instanceof String) out.writeUTF((String) v);
            else out.writeInt((Integer) v);
        }
    }
}
