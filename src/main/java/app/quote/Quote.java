/*
 * Plain data holder for one quote; the no-argument constructor leaves all three fields null.
 */
package app.quote;

public class Quote {

    public String title;
    public String text;
    public String author;

    public Quote() {
    }

    public Quote(String title, String text, String author) {
        this.title = title;
        this.text = text;
        this.author = author;
    }
}
