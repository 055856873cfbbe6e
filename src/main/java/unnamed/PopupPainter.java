package unnamed;

public class PopupPainter {

    public static void paintFrame(int x, int y, int w, int h, GameGraphics g) {
        g.setColor(0x202838);
        g.fillRect(x, y, w, h);
        g.setColor(0xC0A060);
        g.drawRect(x, y, w - 1, h - 1);
    }
}
