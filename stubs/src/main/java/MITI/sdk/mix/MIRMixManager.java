// Stand-in for the bridge host's class: hands back the file that a model is written to.
package MITI.sdk.mix;

import java.io.File;

public class MIRMixManager {
	public static File getModelFile(File file) {
		return file;
	}
}
