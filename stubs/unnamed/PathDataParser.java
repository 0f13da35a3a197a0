// Stands in for Compose UI's PathParser: SVG path data as a list of commands with their numbers.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PathDataParser {
    /** The numbers of the command being read; grows as needed. */
    public float[] buffer;

    /** kind 1: the parser a vector parse makes (the only one). */
    public PathDataParser(byte kind) {
    }

    public static List parse(PathDataParser parser, String data) {
        ArrayList<PathCommand> commands = new ArrayList<>();
        char command = 0;
        int count = 0;
        int i = 0;
        while (i < data.length()) {
            char c = data.charAt(i);
            if (c == '-' || c == '+' || c == '.' || Character.isDigit(c)) {
                int end = numberEnd(data, i);
                if (count == parser.buffer.length) {
                    parser.buffer = Arrays.copyOf(parser.buffer, count * 2);
                }
                parser.buffer[count++] = Float.parseFloat(data.substring(i, end));
                i = end;
            } else {
                if (Character.isLetter(c)) {
                    if (command != 0) {
                        commands.add(new PathCommand(command, Arrays.copyOf(parser.buffer, count)));
                    }
                    command = c;
                    count = 0;
                }
                i++;
            }
        }
        if (command != 0) {
            commands.add(new PathCommand(command, Arrays.copyOf(parser.buffer, count)));
        }
        return commands;
    }

    /** Where the number at start ends: "1.5.5" holds 1.5 and .5, "2-3" holds 2 and -3, "1e-3" is one number. */
    private static int numberEnd(String data, int start) {
        int i = start + 1;
        boolean dot = data.charAt(start) == '.';
        boolean exponent = false;
        for (; i < data.length(); i++) {
            char c = data.charAt(i);
            if (c == '.' && !dot && !exponent) {
                dot = true;
            } else if ((c == 'e' || c == 'E') && !exponent) {
                exponent = true;
                if (i + 1 < data.length() && (data.charAt(i + 1) == '-' || data.charAt(i + 1) == '+')) {
                    i++;
                }
            } else if (!Character.isDigit(c)) {
                break;
            }
        }
        return i;
    }
}
