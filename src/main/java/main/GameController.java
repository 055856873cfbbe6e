package main;

import javax.microedition.lcdui.Graphics;

import unnamed.ActionHandler;
import unnamed.GameGraphics;
import unnamed.GameScreen;
import unnamed.InfoMessage;
import unnamed.InputDialog;
import unnamed.Menu;
import unnamed.Screen;
import unnamed.SelectServerScreen;

public class GameController implements ScreenHandler, ActionHandler, Runnable {

    public static Screen startScreen;
    public static Screen currentScreen;
    public static Screen currentDialog;
    public static boolean running = false;
    public static int width;
    public static int height;
    public static int gameTick;
    public static boolean isTouch;
    public static boolean pointerClicked;
    public static int pointerX;
    public static int pointerY;
    // index 2 up, 8 down, 4 left, 6 right, 5 fire, 12 left soft key, 13 right soft key
    public static boolean[] keysPressed = new boolean[14];
    private static int[] keyIndex = new int[]{2, 8, 4, 6, 5, 12, 13};
    public static Menu menu = new Menu();
    public static InputDialog inputDialog = new InputDialog();
    public static ActionHandler commandHandler;

    public final void init() {
        GameController.commandHandler = this;
        GameCanvas.instance.setScreen(this);
        GameController.width = GameCanvas.instance.getGameWidth();
        GameController.height = GameCanvas.instance.getGameHeight();
        GameController.isTouch = GameCanvas.instance.hasPointerEvents();
        GameController.running = true;
        new Thread(this).start();
    }

    public final void run() {
        while (GameController.running) {
            ++GameController.gameTick;
            Screen screen = GameController.activeScreen();
            if (screen != null) {
                screen.update();
                screen.updateKey();
            }
            GameController.clearKeyHold();
            GameController.clearKeyPressed();
            GameCanvas.instance.repaint();
            try {
                Thread.sleep(50L);
            } catch (InterruptedException e) {}
        }
    }

    // the open dialog, else the current screen, takes the keys
    private static Screen activeScreen() {
        return GameController.currentDialog != null ? GameController.currentDialog : GameController.currentScreen;
    }

    public final void paint(Graphics graphics) {
        GameGraphics g = new GameGraphics(graphics);
        Screen screen = GameController.currentScreen;
        Screen dialog = GameController.currentDialog;
        if (screen != null) {
            screen.paint(g);
        }
        if (dialog != null) {
            dialog.paint(g);
        }
        InfoMessage.paint(g);
        g.flush();
    }

    public final void keyPressed(int key) {
        if (key < 0 && key >= -7) {
            GameController.keysPressed[GameController.keyIndex[-key - 1]] = true;
        }
        Screen screen = GameController.activeScreen();
        if (screen != null) {
            screen.keyPress(key);
        }
    }

    public final void keyReleased(int key) {
    }

    public final void pointerDragged(int x, int y) {
    }

    public final void pointerPressed(int x, int y) {
        GameController.pointerX = x;
        GameController.pointerY = y;
        GameController.pointerClicked = true;
    }

    public final void pointerReleased(int x, int y) {
    }

    public static boolean isPointerIn(int x, int y, int w, int h) {
        return GameController.pointerX >= x && GameController.pointerX < x + w && GameController.pointerY >= y && GameController.pointerY < y + h;
    }

    // a tap is held until the screen has read it
    public static void clearKeyHold() {
        GameController.pointerClicked = false;
    }

    public static void clearKeyPressed() {
        for (int i = 0; i < GameController.keysPressed.length; ++i) {
            GameController.keysPressed[i] = false;
        }
    }

    public static void paintBackground(GameGraphics g) {
        g.setColor(0x1A3050);
        g.fillRect(0, 0, GameController.width, GameController.height);
        g.setColor(0x24446A);
        for (int x = -(GameScreen.scrollCounter % 40); x < GameController.width; x += 40) {
            g.fillRect(x, GameController.height - 60, 20, 60);
        }
    }

    public final void perform(int id, Object param) {
        switch (id) {
            case 8882:
                GameController.currentDialog = null;
                return;
            case 8883:
                SelectServerScreen.getInstance().switchToMe();
                return;
            case 8884:
                AngelChip.instance.quit();
        }
    }
}
