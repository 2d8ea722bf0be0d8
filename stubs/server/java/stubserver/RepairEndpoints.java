package stubserver;

/** The endpoints of this area's jobs. */
final class RepairEndpoints {

	static void register(final StubServer s) {
	}
}
