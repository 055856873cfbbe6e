package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import main.GameController;

public class MessageHandler {

    private static MessageHandler instance = new MessageHandler();

    public static MessageHandler getInstance() {
        return MessageHandler.instance;
    }

    public void onMessage(int command, DataInputStream in) throws IOException {
        if (command == 1) {
            // the player: name, class id, hp, x, y, potential, skills
            Char me = Char.myChar();
            String name = in.readUTF();
            me.charClass.id = in.readInt();
            me.hp = in.readInt();
            me.x = in.readInt();
            me.y = in.readInt();
            me.potential = in.readInt();
            Vector skills = new Vector();
            for (int n = in.readInt(); n > 0; --n) {
                Skill skill = new Skill();
                skill.rangeX = in.readInt();
                skill.rangeY = in.readInt();
                skill.maxTargets = in.readInt();
                skills.addElement(skill);
            }
            me.skills = skills;
            me.mySkill = (Skill) skills.elementAt(0);
            me.charName = name;
            if (!(GameController.currentScreen instanceof GameScreen)) {
                new GameScreen().switchToMe();
            }
        } else if (command == 2) {
            Vector mobs = new Vector();
            for (int n = in.readInt(); n > 0; --n) {
                Mob mob = new Mob();
                mob.id = in.readInt();
                mob.getTemplate().name = in.readUTF();
                mob.getTemplate().hp = in.readInt();
                mob.maxHp = in.readInt();
                mob.hp = in.readInt();
                mob.status = in.readInt();
                mob.levelBoss = in.readInt();
                mob.x = in.readInt();
                mob.y = in.readInt();
                mobs.addElement(mob);
            }
            GameScreen.mobs = mobs;
        } else if (command == 3) {
            Vector chars = new Vector();
            for (int n = in.readInt(); n > 0; --n) {
                Char other = new Char();
                other.id = in.readInt();
                other.charName = in.readUTF();
                other.pkType = in.readInt();
                other.x = in.readInt();
                other.y = in.readInt();
                chars.addElement(other);
            }
            GameScreen.chars = chars;
        }
    }
}
