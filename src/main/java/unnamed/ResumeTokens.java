/*
 * Holds one shared BracketedText constant, RESUME_TOKEN, for use as a marker.
 */
package unnamed;

abstract public class ResumeTokens {

  public static final BracketedText RESUME_TOKEN = new BracketedText("RESUME_TOKEN");


}
