// Stand-in for the bridge host's class: the profile ids of models and browse results.
package MITI.bridges.profiles;

public class ProfileIds {
	public static final int CASSANDRA__DATABASE = 1;
	public static final int CASSANDRA__BROWSING = 2;
}
