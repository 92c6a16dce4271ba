package garbedor.dailyfire.freediamonds.Tokandata.Subfile;

/**
 * App-wide values for the more-apps server.
 */
public class Glob {

    /**
     * This app's id on the more-apps server.
     */
    public static String appID = "garbedor.dailyfire.freediamonds";

    /**
     * The more-apps server's address, ending in a slash. The system property "moreapps.url"
     * points a run at another server, such as the stand-in in stubs/ on this machine.
     */
    public static String baseUrl = System.getProperty("moreapps.url", "http://moreapps.example/");
}
