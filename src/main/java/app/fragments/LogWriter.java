/*
 * Buffers characters until a newline and logs each finished line at debug level under the
 * "FragmentManager" tag; flush and close log any unfinished tail.
 */
package app.fragments;

import android.util.Log;

import java.io.Writer;

/** Writer that sends each completed line to the debug log. */
public final class LogWriter extends Writer {
    public final String tag = "FragmentManager";
    public StringBuilder buffer = new StringBuilder(128);

    public final void flushBuffer() {
        // Empty lines are never logged, so writing "a\n\nb" logs only "a" and leaves "b" buffered.
        if (buffer.length() > 0) {
            Log.d(tag, buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }


    @Override
    public final void close() {
        flushBuffer();
    }

    @Override
    public final void flush() {
        flushBuffer();
    }


    @Override
    public final void write(char[] chars, int offset, int count) {
        int end = count + offset;
        while (offset < end) {
            char c = chars[offset];
            if (c == '\n') {
                flushBuffer();
            } else {
                buffer.append(c);
            }
            offset++;
        }
    }
}
