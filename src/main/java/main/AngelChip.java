package main;

import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.Danghao;
import unnamed.MessageHandler;
import unnamed.StartScreen;
import unnamed.GameActions;
import unnamed.Session;

public class AngelChip extends MIDlet {

    public static String localServerIp = "192.168.1.150";
    public static String serverIpB = "203.0.113.1";
    public static String serverIpC = "203.0.113.2";
    public static String serverIpD = "203.0.113.3";
    public static String serverIpE = "203.0.113.4";
    public static String serverIpF = "203.0.113.5";
    public static byte mode = 0;
    public static int port = 14444;
    public static String extraData = "";
    public static byte provider = 0;
    public static String agent;
    public static AngelChip instance;
    public static boolean started = false;

    public AngelChip() {
        GameCanvas.instance = new GameCanvas();
        Session.getInstance().setHandler(MessageHandler.getInstance());
        AngelChip.instance = this;
        new GameController().init();
        AngelChip.agent = this.readResource("agent.txt");
        AngelChip.provider = Byte.parseByte(this.readResource("provider.txt"));
        System.out.println(new StringBuffer("AGENT: ").append(AngelChip.agent).append(", PROVIDER: ").append(AngelChip.provider).toString());
        StartScreen.preload();
        GameController.startScreen = new StartScreen();
    }

    protected void destroyApp(boolean unconditional) {
    }

    protected void pauseApp() {
    }

    protected void startApp() {
        Display.getDisplay(this).setCurrent(GameCanvas.instance);
        if (!AngelChip.started) {
            AngelChip.started = true;
            new Thread(new Danghao()).start();
        }
    }

    public final void quit() {
        GameController.running = false;
        GameActions.shutdown();
        System.gc();
        this.notifyDestroyed();
    }

    public static void openUrl(String url) {
        if (url != null && !url.equals("")) {
            try {
                AngelChip.instance.platformRequest(url);
                AngelChip.instance.notifyDestroyed();
            } catch (ConnectionNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private String readResource(String fileName) {
        InputStream resourceAsStream = this.getClass().getResourceAsStream(new StringBuffer("/").append(fileName).toString());
        String content;
        try {
            byte[] bs = new byte[resourceAsStream.available()];
            resourceAsStream.read(bs);
            resourceAsStream.close();
            content = new String(bs, "UTF-8");
        } catch (Exception e) {
            content = "";
        }
        return content;
    }

}
