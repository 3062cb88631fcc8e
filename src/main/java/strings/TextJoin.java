package strings;

public final class TextJoin {
    public static String concat(String first, String second) {
        return first + second;
    }
}
