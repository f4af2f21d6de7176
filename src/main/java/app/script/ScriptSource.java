package app.script;

/**
 * The text reflow script: fits the page's text blocks to the window's width at the given zoom.
 */
public final class ScriptSource {
    public String getPrefix() {
        return "(function(scale){var w=window.innerWidth;var blocks=document.querySelectorAll('p,li,td,div');"
                + "for(var i=0;i<blocks.length;i++){blocks[i].style.maxWidth=w+'px';blocks[i].style.wordWrap='break-word';}})(";
    }
}
