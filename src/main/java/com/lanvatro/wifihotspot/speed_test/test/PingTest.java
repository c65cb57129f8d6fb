/*
 * Runs the system ping command on its own thread and derives round-trip time, jitter and packet
 * loss from its text output. run() reads the output line by line. Each icmp_seq reply adds its
 * time= value to rttList and instantRtt, and the rtt summary line sets avgRtt and ends reading.
 * After that, or after any exception, calculateJitter and calculatePacketLoss fill in the
 * remaining figures and isFinished is set. Callers start the thread, poll isFinished, and then
 * read the getters.
 */
package com.lanvatro.wifihotspot.speed_test.test;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class PingTest extends Thread {
   private double avgRtt;
   private double instantRtt;
   private double jitter;
   private double packetLoss;
   private final String serverIpAddress;
   private boolean isFinished;
   private boolean isStarted;
   private final int pingTryCount;
   private int lostPackets;
   /**
    * Round-trip times in milliseconds, in the order the replies arrived; both jitter and packet
    * loss are derived from it.
    */
   private final List<Double> rttList;
   private HashMap<String, Object> result;

   public final double getAvgRtt() {
      return this.avgRtt;
   }

   public final double getInstantRtt() {
      return this.instantRtt;
   }

   public final double getJitter() {
      return this.jitter;
   }

   public final double getPacketLoss() {
      return this.packetLoss;
   }

   public final boolean isFinished() {
      return this.isFinished;
   }

   public final boolean isStarted() {
      return this.isStarted;
   }

   /**
    * Jitter is the mean absolute difference between consecutive samples: RTTs of 10, 14 and 12
    * give differences of 4 and 2, so jitter is 3.0.
    */
   private final void calculateJitter() {
      // With fewer than two samples the method leaves jitter unchanged, which is 0.0 for a fresh
      // instance.
      if (rttList.size() > 1) {
         // Absolute differences between consecutive round-trip times
         Iterable rttValues = (Iterable)rttList;
         Iterator iterator = rttValues.iterator();
         Object differences;
         if (!iterator.hasNext()) {
            differences = EmptyList.INSTANCE;
         } else {
            List differenceList = new ArrayList();
            Object previousElement = iterator.next();

            while(iterator.hasNext()) {
               Object element = iterator.next();
               double a = ((Number)previousElement).doubleValue();
               double b = ((Number)element).doubleValue();
               differenceList.add(Math.abs(a - b));
               previousElement = element;
            }

            differences = differenceList;
         }

         // Average of the differences
         Iterator differenceIterator = ((Iterable)differences).iterator();
         double sum = 0.0;
         int count = 0;

         Object difference;
         for(; differenceIterator.hasNext(); sum += ((Number)difference).doubleValue()) {
            difference = differenceIterator.next();
            ++count;
            // An int counter wraps to a negative value only after more than Integer.MAX_VALUE
            // increments, so this throws instead of dividing by a wrong count.
            if (count < 0) {
               throw new ArithmeticException("Count overflow has happened.");
            }
         }

         double avg = count == 0 ? Double.NaN : sum / (double)count;
         this.jitter = avg;
      }

   }

   public void run() {
      try {
         // pingTryCount becomes the -c probe count, so ping exits by itself once that many probes
         // have been sent.
         ProcessBuilder processBuilder = new ProcessBuilder(new String[]{"ping", "-c", String.valueOf(this.pingTryCount), this.serverIpAddress});
         // Merging stderr means error text is read by the same loop; it matches neither the
         // icmp_seq nor the rtt check and is skipped.
         processBuilder.redirectErrorStream(true);
         Process process = processBuilder.start();
         InputStream inputStream = process.getInputStream();
         InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
         BufferedReader reader = new BufferedReader(inputStreamReader);
         String line;
         while(true) {
            line = reader.readLine();
            if (line == null) {
               break;
            }

            Pattern patternPing;
            // Only lines containing icmp_seq count as probe replies. A reply with no time= token
            // adds to lostPackets; calculatePacketLoss then counts every try without a timed reply,
            // so a probe that prints no icmp_seq line at all is lost too.
            if (StringsKt.contains(line, "icmp_seq", false)) {
               // A reply such as "... icmp_seq=1 ttl=64 time=12.3 ms" splits into tokens including
               // "time=12.3", which yields 12.3.
               patternPing = Pattern.compile(" ");
               // Split the reply line on spaces
               StringsKt.requireNonNegativeLimit(0);
               Matcher matcher = patternPing.matcher(line);
               List parts;
               if (!matcher.find()) {
                  parts = CollectionsKt.listOf(line.toString());
               } else {
                  ArrayList tokens = new ArrayList(10);
                  int start = 0;
                  do {
                     tokens.add(line.subSequence(start, matcher.start()).toString());
                     start = matcher.end();
                  } while (matcher.find());
                  tokens.add(line.subSequence(start, line.length()).toString());
                  parts = tokens;
               }
               Iterator partIterator = ((Iterable)parts).iterator();

               while(true) {
                  Object found;
                  if (partIterator.hasNext()) {
                     Object part = partIterator.next();
                     String it = (String)part;
                     if (!StringsKt.startsWith(it, "time=", false)) {
                        continue;
                     }

                     found = part;
                  } else {
                     found = null;
                  }

                  String time = (String)found;
                  if (time == null) {
                     ++this.lostPackets;
                  } else {
                     String time_ = StringsKt.replace(time, "time=", "", false);
                     // A value that is not a plain number throws NumberFormatException, which the
                     // outer catch handles; reading stops there, but the finishing steps still
                     // run.
                     double rtt = Double.parseDouble(time_);
                     this.rttList.add(Double.valueOf(rtt));
                     this.instantRtt = rtt;
                  }
                  break;
               }
            }

            // A summary such as "rtt min/avg/max/mdev = 1.0/2.0/3.0/0.5 ms" splits on slashes into
            // "rtt min", "avg", "max", "mdev = 1.0", "2.0", and so on, so index 4 holds the
            // average, 2.0.
            if (line.startsWith("rtt ")) {
               patternPing = Pattern.compile("/");
               // Split the summary line on slashes; the fifth field is the average
               StringsKt.requireNonNegativeLimit(0);
               Matcher matcher = patternPing.matcher(line);
               List rttParts;
               if (!matcher.find()) {
                  rttParts = CollectionsKt.listOf(line.toString());
               } else {
                  ArrayList tokens = new ArrayList(10);
                  int start = 0;
                  do {
                     tokens.add(line.subSequence(start, matcher.start()).toString());
                     start = matcher.end();
                  } while (matcher.find());
                  tokens.add(line.subSequence(start, line.length()).toString());
                  rttParts = tokens;
               }
               this.avgRtt = Double.parseDouble((String)rttParts.get(4));
               // The summary is the last line of interest, so reading stops here instead of
               // waiting for the stream to end.
               break;
            }
         }
         process.waitFor();
         reader.close();
      } catch (Exception exception) {
         // Failures are only logged; avgRtt and instantRtt keep their earlier values, or 0.0 if
         // none were set.
         exception.printStackTrace();
      }

      // Runs whether or not the ping succeeded, so isFinished always becomes true once run()
      // returns and a polling caller never waits forever.
      this.calculateJitter();
      this.calculatePacketLoss();
      this.isFinished = true;
   }

   public final HashMap<String, Object> getResult() {
      return this.result;
   }

   public final void setResult(HashMap<String, Object> result) {
      this.result = result;
   }

   private final void calculatePacketLoss() {
      // A try is lost unless a reply with its time came back; ping prints nothing for a probe that
      // gets no reply. Duplicate replies lose none.
      this.lostPackets = Math.max(0, this.pingTryCount - this.rttList.size());
      // For example, 10 tries with 8 timed replies give 2 lost, which is 20.0 percent; a
      // pingTryCount of 0 gives 0.0/0.0, which is NaN.
      this.packetLoss = (double)this.lostPackets / (double)this.pingTryCount * (double)100;
   }

   /**
    * pingTryCount serves both as the -c argument and as the packet-loss denominator, so it should
    * be positive.
    */
   public PingTest(String serverIpAddress, int pingTryCount) {
      super();
      this.serverIpAddress = serverIpAddress;
      this.pingTryCount = pingTryCount;
      this.result = new HashMap<>();
      this.rttList = new ArrayList<>();
   }

}
