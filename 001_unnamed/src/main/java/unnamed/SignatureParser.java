package unnamed;

/**
 * Reads a generic signature and reports its parts, in order, to a TextFormatter: accept takes a
 * single type signature (a field or local variable), acceptRaw a whole class or method signature.
 */
public final class SignatureParser {
    private final String signature;

    public SignatureParser(String signature) {
        this.signature = signature;
    }

    public final void accept(TextFormatter v) {
        parseType(this.signature, 0, v);
    }

    /**
     * Formal type parameters first ("<T:Ljava/lang/Object;>"), then either the parameter, return
     * and exception types of a method or the superclass and interfaces of a class.
     */
    public final void acceptRaw(TextFormatter v) {
        String s = this.signature;
        int len = s.length();
        int pos;
        char c;
        if (s.charAt(0) == '<') {
            pos = 2;
            do {
                int end = s.indexOf(':', pos);
                v.appendText(s.substring(pos - 1, end));
                pos = end + 1;
                c = s.charAt(pos);
                // An empty class bound (an interface-only parameter) goes straight to "::".
                if (c == 'L' || c == '[' || c == 'T') {
                    pos = parseType(s, pos, v.bold());
                }
                while ((c = s.charAt(pos++)) == ':') {
                    pos = parseType(s, pos, v.italic());
                }
            } while (c != '>');
        } else {
            pos = 0;
        }
        if (s.charAt(pos) == '(') {
            ++pos;
            while (s.charAt(pos) != ')') {
                pos = parseType(s, pos, v.obfuscated());
            }
            pos = parseType(s, pos + 1, v.reset());
            // Each exception type follows a '^'.
            while (pos < len) {
                pos = parseType(s, pos + 1, v.newline());
            }
        } else {
            pos = parseType(s, pos, v.underline());
            while (pos < len) {
                pos = parseType(s, pos, v.strikethrough());
            }
        }
    }

    /**
     * Reports the type that starts at pos and returns the index just after it.
     */
    private static int parseType(String s, int pos, TextFormatter v) {
        char c = s.charAt(pos++);
        switch (c) {
        case 'Z': case 'C': case 'B': case 'S': case 'I': case 'F': case 'J': case 'D': case 'V':
            v.appendChar(c);
            return pos;
        case '[':
            return parseType(s, pos, v.plain());
        case 'T':
            int end = s.indexOf(';', pos);
            v.appendRaw(s.substring(pos, end));
            return end + 1;
        default:
            // 'L': a class type, its type arguments, then any inner classes after '.'.
            int start = pos;
            boolean reported = false;
            boolean inner = false;
            while (true) {
                c = s.charAt(pos++);
                if (c == '.' || c == ';') {
                    if (!reported) {
                        String name = s.substring(start, pos - 1);
                        if (inner) {
                            v.appendTag(name);
                        } else {
                            v.appendWord(name);
                        }
                    }
                    if (c == ';') {
                        v.close();
                        return pos;
                    }
                    start = pos;
                    reported = false;
                    inner = true;
                } else if (c == '<') {
                    String name = s.substring(start, pos - 1);
                    if (inner) {
                        v.appendTag(name);
                    } else {
                        v.appendWord(name);
                    }
                    reported = true;
                    while ((c = s.charAt(pos)) != '>') {
                        if (c == '*') {
                            ++pos;
                            v.flush();
                        } else if (c == '+' || c == '-') {
                            pos = parseType(s, pos + 1, v.withChar(c));
                        } else {
                            pos = parseType(s, pos, v.withChar('='));
                        }
                    }
                }
            }
        }
    }
}
