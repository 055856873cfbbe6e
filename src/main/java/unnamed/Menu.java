package unnamed;

import java.util.Vector;

import main.GameController;

public class Menu extends Screen {

    Vector items;
    int selected;

    public void show(Vector items) {
        this.items = items;
        this.selected = 0;
        GameController.currentDialog = this;
    }

    public void updateKey() {
        if (GameController.keysPressed[2] && --this.selected < 0) {
            this.selected = this.items.size() - 1;
        }
        if (GameController.keysPressed[8] && ++this.selected >= this.items.size()) {
            this.selected = 0;
        }
        boolean tapped = false;
        for (int i = 0; i < this.items.size(); ++i) {
            if (GameController.pointerClicked && GameController.isPointerIn(10, 24 + i * Screen.rowHeight, GameController.width - 20, Screen.rowHeight)) {
                this.selected = i;
                tapped = true;
            }
        }
        if (GameController.keysPressed[5] || GameController.keysPressed[12] || tapped) {
            GameController.currentDialog = null;
            ((MenuCommand) this.items.elementAt(this.selected)).perform();
        } else if (GameController.keysPressed[13]) {
            GameController.currentDialog = null;
        }
    }

    public void paint(GameGraphics g) {
        PopupPainter.paintFrame(10, 20, GameController.width - 20, this.items.size() * Screen.rowHeight + 8, g);
        for (int i = 0; i < this.items.size(); ++i) {
            if (i == this.selected) {
                g.setColor(0x406890);
                g.fillRect(12, 24 + i * Screen.rowHeight, GameController.width - 24, Screen.rowHeight);
            }
            GameFont.regular.drawString(g, ((MenuCommand) this.items.elementAt(i)).caption, 16, 27 + i * Screen.rowHeight, 0);
        }
    }
}
