package unnamed;

import javax.microedition.lcdui.Graphics;

public class GameFont {

    public static GameFont regular = new GameFont();

    // align: 0 left, 2 centred
    public void drawString(GameGraphics g, String text, int x, int y, int align) {
        g.setColor(0xFFFFFF);
        g.drawString(text, x, y, (align == 2 ? Graphics.HCENTER : Graphics.LEFT) | Graphics.TOP);
    }
}
