package unnamed;

import java.util.Vector;

import main.GameController;

public class GameScreen extends Screen implements ActionHandler {

    public static Part[] parts = new Part[29];
    public static Vector mobs = new Vector();
    public static Vector chars = new Vector();
    public static int popupX;
    public static int popupY;
    public static int popupW;
    public static int popupH;
    public static int scrollCounter;

    public GameScreen() {
        this.leftCmd = new MenuCommand("Menu", this, 0, null);
        this.rightCmd = new MenuCommand("Bỏ chọn", this, 1, null);
    }

    public static void setPopupSize(int w, int h) {
        GameScreen.popupW = w;
        GameScreen.popupH = h;
    }

    public void updateKey() {
        if (GameController.keysPressed[5]) {
            // fire focuses the nearest live mob
            Char me = Char.myChar();
            Mob nearest = null;
            for (int i = 0; i < GameScreen.mobs.size(); ++i) {
                Mob mob = (Mob) GameScreen.mobs.elementAt(i);
                if (mob.status > 1 && (nearest == null || Math.abs(mob.x - me.x) + Math.abs(mob.y - me.y) < Math.abs(nearest.x - me.x) + Math.abs(nearest.y - me.y))) {
                    nearest = mob;
                }
            }
            me.clearFocus();
            me.mobFocus = nearest;
        }
        super.updateKey();
    }

    public void perform(int id, Object param) {
        if (id == 0) {
            Vector items = new Vector();
            items.addElement(Danghao.menuItem);
            items.addElement(Danghao.pointsItem);
            GameController.menu.show(items);
        } else {
            Char.myChar().clearFocus();
        }
    }

    public void paint(GameGraphics g) {
        GameController.paintBackground(g);
        Char me = Char.myChar();
        int dx = GameController.width / 2 - me.x;
        int dy = GameController.height / 2 - me.y;
        for (int i = 0; i < GameScreen.mobs.size(); ++i) {
            Mob mob = (Mob) GameScreen.mobs.elementAt(i);
            if (mob == me.mobFocus) {
                g.setColor(0xFF3030);
                g.drawRect(mob.x + dx - 9, mob.y + dy - 9, 18, 18);
            }
            GameScreen.paintUnit(g, 100 + mob.levelBoss, new StringBuffer(mob.getTemplate().name).append(' ').append(mob.hp).toString(), mob.x + dx, mob.y + dy);
        }
        for (int i = 0; i < GameScreen.chars.size(); ++i) {
            Char other = (Char) GameScreen.chars.elementAt(i);
            GameScreen.paintUnit(g, 200 + other.pkType, other.charName, other.x + dx, other.y + dy);
        }
        GameScreen.paintUnit(g, 300, new StringBuffer(me.charName).append(' ').append(me.hp).toString(), me.x + dx, me.y + dy);
        super.paint(g);
    }

    private static void paintUnit(GameGraphics g, int imageId, String label, int x, int y) {
        ImageRenderer.draw(g, imageId, x, y, 0, Anchor.center);
        GameFont.regular.drawString(g, label, x, y - 22, 2);
    }
}
