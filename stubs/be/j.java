// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the options of a string write: the preferences file it goes to.
package be;

public final class j {
    public final String fileName;

    public j(String fileName) {
        this.fileName = fileName;
    }
}
