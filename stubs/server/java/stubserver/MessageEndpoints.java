package stubserver;

/** The endpoints of this area's jobs. */
final class MessageEndpoints {

	static void register(final StubServer s) {
	}
}
