package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import unnamed.GameGraphics;

public final class GameCanvas extends Canvas {

    public static GameCanvas instance;
    private ScreenHandler screen;
    private int scale = 1;
    private int scaledWidth;
    private int scaledHeight;

    public GameCanvas() {
        super.setFullScreenMode(true);
        // Large screens use a reduced logical resolution scaled up by an integer factor
        if (super.getWidth() * super.getHeight() > 2073600) {
            this.scale = 4;
            this.scaledWidth = super.getWidth() / this.scale + 2;
            this.scaledHeight = super.getHeight() / this.scale + 2;
            GameGraphics.zoomLevel = 4;
            return;
        }
        if (super.getWidth() * super.getHeight() > 153600) {
            this.scale = 3;
            this.scaledWidth = super.getWidth() / this.scale + 2;
            this.scaledHeight = super.getHeight() / this.scale + 2;
            GameGraphics.zoomLevel = 3;
            return;
        }
        GameGraphics.zoomLevel = 1;
    }

    public final void setScreen(ScreenHandler screen) {
        this.screen = screen;
    }

    @Override
    protected final void paint(Graphics graphics) {

        this.screen.paint(graphics);
    }

    @Override
    protected final void keyPressed(int n) {
        this.screen.keyPressed(n);
    }

    @Override
    protected final void keyReleased(int n) {
        this.screen.keyReleased(n);
    }

    @Override
    protected final void pointerDragged(int x, int y) {
        this.screen.pointerDragged(x / scale, y / scale);
    }

    @Override
    protected final void pointerPressed(int x, int y) {
        this.screen.pointerPressed(x / scale, y / scale);
    }

    @Override
    protected final void pointerReleased(int x, int y) {
        this.screen.pointerReleased(x / scale, y / scale);
    }

    public final int getGameHeight() {
        if (scale == 1) {
            return super.getHeight();
        }
        return this.scaledHeight;
    }

    public final int getGameWidth() {
        if (scale == 1) {
            return super.getWidth();
        }
        return this.scaledWidth;
    }

}
