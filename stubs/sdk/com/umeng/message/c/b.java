// Stand-in for com.umeng.message.c.b, the obfuscated name of the Umeng tag manager's result class
// (status and number of tags kept) in this app's build.
package com.umeng.message.c;

public class b {

	public String status;

	public int count;

	public b(String status, int count) {
		this.status = status;
		this.count = count;
	}

	@Override
	public String toString() {
		return "Result{status=" + status + ", count=" + count + "}";
	}
}
