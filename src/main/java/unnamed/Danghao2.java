package unnamed;

public class Danghao2 {

    int rangeX;
    int rangeY;

    public Danghao2(int rangeX, int rangeY) {
        this.rangeX = rangeX;
        this.rangeY = rangeY;
    }
}
