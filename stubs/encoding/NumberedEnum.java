// Stand-in for Firebase's proto encoder enum type: an enum constant with a fixed wire number.
package encoding;

public interface NumberedEnum {
    int getNumber();
}
