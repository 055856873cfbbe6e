package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameCanvas;
import main.GameController;

public class GameGraphics {

    // with a zoom above 1 the game draws into an image of its own size, enlarged onto the screen by flush()
    public static int zoomLevel = 1;
    private static Image buffer;
    private static int[] source;
    private static int[] pixels;
    private Graphics screen;
    private Graphics g;

    public GameGraphics(Graphics screen) {
        this.screen = screen;
        this.g = screen;
        if (GameGraphics.zoomLevel > 1) {
            if (GameGraphics.buffer == null) {
                GameGraphics.buffer = Image.createImage(GameController.width, GameController.height);
            }
            this.g = GameGraphics.buffer.getGraphics();
        }
    }

    public void setColor(int color) {
        this.g.setColor(color);
    }

    public void fillRect(int x, int y, int w, int h) {
        this.g.fillRect(x, y, w, h);
    }

    public void drawRect(int x, int y, int w, int h) {
        this.g.drawRect(x, y, w, h);
    }

    public void drawString(String text, int x, int y, int anchor) {
        this.g.drawString(text, x, y, anchor);
    }

    public void reset(int n) {
        this.g.translate(-this.g.getTranslateX(), -this.g.getTranslateY());
        this.g.setClip(0, 0, GameController.width, GameController.height);
    }

    public void flush() {
        if (GameGraphics.zoomLevel == 1) {
            return;
        }
        int w = GameController.width;
        int z = GameGraphics.zoomLevel;
        // the enlarged image is cut to the screen, which the game's size rounds past
        int screenW = Math.min(w * z, GameCanvas.instance.getWidth());
        int screenH = Math.min(GameController.height * z, GameCanvas.instance.getHeight());
        if (GameGraphics.pixels == null) {
            GameGraphics.source = new int[w * GameController.height];
            GameGraphics.pixels = new int[screenW * screenH];
        }
        int[] source = GameGraphics.source;
        int[] pixels = GameGraphics.pixels;
        GameGraphics.buffer.getRGB(source, 0, w, 0, 0, w, GameController.height);
        for (int i = 0; i < pixels.length; ++i) {
            pixels[i] = source[i / screenW / z * w + i % screenW / z];
        }
        this.screen.drawRGB(pixels, 0, screenW, 0, 0, screenW, screenH, false);
    }
}
