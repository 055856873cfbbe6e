package unnamed;

import java.util.Vector;

import main.AngelChip;
import main.GameController;

public class SelectServerScreen extends Menu implements ActionHandler {

    private static SelectServerScreen instance;

    public static SelectServerScreen getInstance() {
        if (SelectServerScreen.instance == null) {
            SelectServerScreen.instance = new SelectServerScreen();
            // the setting angelchip.localServer (for example 127.0.0.1) points the local server elsewhere
            String local = System.getProperty("angelchip.localServer");
            String[] hosts = new String[]{local != null ? local : AngelChip.localServerIp, AngelChip.serverIpB, AngelChip.serverIpC, AngelChip.serverIpD, AngelChip.serverIpE, AngelChip.serverIpF};
            SelectServerScreen.instance.items = new Vector();
            for (int i = 0; i < hosts.length; ++i) {
                SelectServerScreen.instance.items.addElement(new MenuCommand(hosts[i], SelectServerScreen.instance, 0, hosts[i]));
            }
            SelectServerScreen.instance.items.addElement(new MenuCommand("Thoát", GameController.commandHandler, 8884, null));
        }
        return SelectServerScreen.instance;
    }

    public void perform(int id, final Object host) {
        InfoMessage.add("Đang kết nối...");
        new Thread() {
            public void run() {
                try {
                    Session.getInstance().connect((String) host, AngelChip.port);
                    CharCreateScreen.getInstance().switchToMe();
                } catch (Exception e) {
                    InfoMessage.add("Không kết nối được máy chủ");
                }
            }
        }.start();
    }

    public void paint(GameGraphics g) {
        GameController.paintBackground(g);
        super.paint(g);
    }
}
