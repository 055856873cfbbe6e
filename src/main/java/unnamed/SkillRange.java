package unnamed;

public class SkillRange {

    int rangeX;
    int rangeY;

    public SkillRange(int rangeX, int rangeY) {
        this.rangeX = rangeX;
        this.rangeY = rangeY;
    }
}
