package unnamed;

import main.GameController;

public class InfoMessage {

    static String text;
    private static long until;

    public static void add(String message) {
        InfoMessage.text = message;
        InfoMessage.until = System.currentTimeMillis() + 3000L;
    }

    public static void paint(GameGraphics g) {
        if (InfoMessage.text != null && System.currentTimeMillis() < InfoMessage.until) {
            GameFont.regular.drawString(g, InfoMessage.text, GameController.width / 2, 4, 2);
        }
    }
}
