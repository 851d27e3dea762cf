// Stand-in for the bridge host's class: the class path that a bridge runs with. Maven artifacts are
// resolved, with their runtime dependencies, from the local Maven repository alone.
package MITI.bridges.javabridgeinterface;

import MITI.bridges.maven.ArtifactId;
import MITI.util.log.MIRLogger;

import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.collection.CollectRequest;
import org.eclipse.aether.graph.Dependency;
import org.eclipse.aether.repository.LocalRepository;
import org.eclipse.aether.resolution.ArtifactResult;
import org.eclipse.aether.resolution.DependencyRequest;
import org.eclipse.aether.resolution.DependencyResolutionException;
import org.eclipse.aether.supplier.RepositorySystemSupplier;
import org.eclipse.aether.supplier.SessionBuilderSupplier;
import org.eclipse.aether.util.artifact.JavaScopes;
import org.eclipse.aether.util.filter.DependencyFilterUtils;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ClassPath {
	private final MIRLogger logger;
	private final List<URL> entries = new ArrayList<>();
	private boolean complete = true;

	public ClassPath(BridgeEnvironment bridgeEnvironment, MIRLogger logger, MimbOptions mimbOptions) {
		this.logger = logger;
	}

	public void addRelativePaths(File directory, String... paths) {
		for (String path : paths)
			add(new File(directory, path));
	}

	public void addFiles(File... files) {
		for (File file : files)
			add(file);
	}

	/** The folder's jars, in name order. */
	public void addDirectory(File directory) {
		File[] jars = directory.listFiles((folder, name) -> name.endsWith(".jar"));
		if (jars == null) {
			missing(directory.getPath());
			return;
		}
		Arrays.sort(jars);
		addFiles(jars);
	}

	public void addArtifacts(ArtifactId... artifacts) {
		String localRepository = System.getProperty("maven.repo.local",
				Paths.get(System.getProperty("user.home"), ".m2", "repository").toString());
		RepositorySystem system = new RepositorySystemSupplier().get();
		// "simple": artifacts that the build downloaded count as present, whatever repository they came from.
		// Offline: nothing is downloaded, not even from the repositories that the artifacts' POMs name.
		try (RepositorySystemSession.CloseableSession session = new SessionBuilderSupplier(system).get().setOffline(true)
				.withLocalRepositories(new LocalRepository(Paths.get(localRepository), "simple")).build()) {
			for (ArtifactId artifact : artifacts) {
				// A dependency of the request, not its root, as in a build: its optional dependencies are left out.
				CollectRequest collect = new CollectRequest(List.of(
						new Dependency(new DefaultArtifact(artifact.toString()), JavaScopes.RUNTIME)), null, Collections.emptyList());
				DependencyRequest request = new DependencyRequest(collect, DependencyFilterUtils.classpathFilter(JavaScopes.RUNTIME));
				try {
					for (ArtifactResult result : system.resolveDependencies(session, request).getArtifactResults())
						add(result.getArtifact().getPath().toFile());
				} catch (DependencyResolutionException e) {
					missing(artifact + " (" + e.getMessage() + ")");
				}
			}
		} finally {
			system.shutdown();
		}
	}

	public boolean isComplete() {
		return complete;
	}

	public URL[] getUrls() {
		return entries.toArray(new URL[0]);
	}

	private void add(File file) {
		if (!file.isFile()) {
			missing(file.getPath());
			return;
		}
		try {
			entries.add(file.toURI().toURL());
		} catch (MalformedURLException e) {
			missing(file.getPath());
		}
	}

	private void missing(String entry) {
		complete = false;
		logger.log("WARNING", "CLASSPATH", "Not found: " + entry);
	}
}
