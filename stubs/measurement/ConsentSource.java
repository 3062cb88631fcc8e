// Stand-in for GMS measurement's consent sources, each written as a one-character code.
package measurement;

public enum ConsentSource {
    UNSET('-'),
    TCF('1'),
    API('2'),
    MANIFEST('3'),
    INITIALIZATION('4');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
