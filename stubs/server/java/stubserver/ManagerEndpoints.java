package stubserver;

/** The endpoints of this area's jobs. */
final class ManagerEndpoints {

	static void register(final StubServer s) {
	}
}
