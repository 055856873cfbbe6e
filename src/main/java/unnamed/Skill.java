package unnamed;

public class Skill {

    public int rangeX;
    public int rangeY;
    public int maxTargets;
}
