package unnamed;

public class Mob {

    public int id;
    public int x;
    public int y;
    public int hp;
    public int maxHp;
    // 0 and 1: dead or dying
    public int status;
    public int levelBoss;
    private Template template = new Template();

    public Template getTemplate() {
        return this.template;
    }

    public static class Template {

        public String name;
        // the template's base hp
        public int hp;
    }
}
