package unnamed;

public class Texts {

    public static String nameLabel = "Nhập tên";
    public static String createLabel = "Tạo";
    public static String backLabel = "Trở lại";
    public static String[] rowLabels = new String[]{"Tên", "Giới tính", "Tóc"};
    public static String[] genderNames = new String[]{"Nam", "Nữ"};
    public static String[][] hairNames = new String[][]{{"Húi cua", "Đầu đinh", "Rẽ ngôi", "Tóc xù"}, {"Tóc dài", "Đuôi gà", "Tóc búi", "Tóc xoăn"}};
}
