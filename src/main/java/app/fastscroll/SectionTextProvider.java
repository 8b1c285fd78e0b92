/*
 * Maps an item position to a section text string; implementations decide the text.
 */
package app.fastscroll;

public interface SectionTextProvider {

    String getSectionText(int position);
}
