package main;

import javax.microedition.lcdui.Graphics;

public interface ScreenHandler {

    void paint(Graphics graphics);

    void keyPressed(int key);

    void keyReleased(int key);

    void pointerDragged(int x, int y);

    void pointerPressed(int x, int y);

    void pointerReleased(int x, int y);
}
