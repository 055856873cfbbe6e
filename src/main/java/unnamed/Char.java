package unnamed;

import java.util.Vector;

public class Char {

    private static Char me = new Char();
    // frame 0: head, body, leg as {piece index, dx, dy}
    public static int[][][] partFrames = new int[][][]{{{0, -6, 36}, {0, -6, 24}, {0, -6, 12}}};
    public int id;
    public String charName;
    public CharClass charClass = new CharClass();
    public int hp;
    public int x;
    public int y;
    public int state;
    public int potential;
    public Vector skills = new Vector();
    public Skill mySkill;
    public int pkType;
    public Mob mobFocus;
    public Object npcFocus;
    public Char charFocus;
    public Object itemFocus;

    public static Char myChar() {
        return Char.me;
    }

    public void clearFocus() {
        this.mobFocus = null;
        this.npcFocus = null;
        this.charFocus = null;
        this.itemFocus = null;
    }

    public static class CharClass {

        public int id;
    }
}
