/*
 * Runs the stub server's main on a scripted console session and matches what it prints: with
 * tntrefill.radius.5 and 1200 TNT, /tntrefill 10 fills two dispensers with 10 each, skipping the
 * one at x=9, and a later refill reports 1180 TNT left.
 */
package me.alrenex.tntrefill;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class TNTRefillTest{
	@Test
	public void refillsDispensersInRangeThenRefusesWhatIsLeft() throws Exception{
		System.setIn(new ByteArrayInputStream("perm tntrefill.radius.5\ngive 1200\ndispenser 1 64 0\ndispenser 0 60 5\ndispenser 9 64 0\n/tntrefill 10 5\n/tntrefill 577 5\n/tntrefill 591 5".getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Server.main(null);
		assertTrue(out.toString().matches("(?s).*enabled!.*You refilled 2/2 dispensers with a total of 20\\(10/perDispenser\\) TNT!.*You only have 1180 TNT.*disabled.*"));
	}
}
