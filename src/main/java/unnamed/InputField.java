package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameController;

public class InputField implements ActionHandler {

    public String label;
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean focused;
    public MenuCommand clearCommand = new MenuCommand("Xóa", this, 0, null);
    private StringBuffer text = new StringBuffer();
    private int inputType;

    // 0 any text, 1 digits only
    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void keyPressed(int key) {
        if (key == -8) {
            this.perform(0, null);
        } else if (key >= 32 && (this.inputType == 0 || key >= '0' && key <= '9')) {
            this.text.append((char) key);
        }
    }

    // the clear command deletes the last character
    public void perform(int id, Object param) {
        if (this.text.length() > 0) {
            this.text.setLength(this.text.length() - 1);
        }
    }

    public void update() {
        if (GameController.pointerClicked) {
            this.focused = GameController.isPointerIn(this.x, this.y, this.width, this.height);
        }
    }

    public void paint(GameGraphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(this.x, this.y, this.width, this.height);
        g.setColor(this.focused ? 0xFFB000 : 0x808080);
        g.drawRect(this.x, this.y, this.width - 1, this.height - 1);
        // an empty field shows its label
        g.setColor(this.text.length() == 0 ? 0x909090 : 0);
        g.drawString(this.text.length() == 0 ? this.label : this.text.toString(), this.x + 4, this.y + 6, Graphics.LEFT | Graphics.TOP);
    }

    public String getText() {
        return this.text.toString();
    }
}
