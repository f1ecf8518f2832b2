/*
 * Writes one line of text to a wrapped output target. kind 0 treats the target as a PrintStream,
 * and any other kind treats it as a PrintWriter.
 */
package app.console;

import app.ui4.ScreenComposables;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class ConsoleWriter extends ScreenComposables {
  public final int kind;
  public final Object stream;

  public ConsoleWriter(Object stream, int kind) {
    this.kind = kind;
    this.stream = stream;
  }

  public final void printLine(String line) {
    // kind must match the real type of stream; a mismatch throws ClassCastException on the first
    // write.
    switch (this.kind) {
      case 0:
        ((PrintStream) this.stream).println((Object) line);
        return;
      default:
        ((PrintWriter) this.stream).println((Object) line);
        return;
    }
  }
}
