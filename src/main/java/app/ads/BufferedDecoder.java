/*
 * Timed decoder base that pools ten input buffers and two output buffers, and emits decoded output
 * in timestamp order. Callers take an input with dequeueInputBuffer, fill it, and return it with
 * queueInputBuffer, which numbers it and puts it in a priority queue. dequeueOutputBuffer then
 * decodes queued inputs whose time is not after the position set through setPositionUs. Subclasses
 * supply decode, shouldOutput and getDecoderFormat. Output buffers go back to the pool when
 * released.
 */
package app.ads;

import checks.Assertions;

import codec.DecodeException;

import decoding.TimedDecoder;
import decoding.TimedDecoderException;
import decoding.TimedInputBuffer;
import decoding.TimedOutputBuffer;

import util.IdConstants;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class BufferedDecoder implements TimedDecoder {
   /**
    * Free output buffers: a buffer leaves on dequeueOutputBuffer and comes back when its release
    * method runs.
    */
   public final ArrayDeque<TimedOutputBuffer> availableOutputBuffers;
   public final ArrayDeque<InputBuffer> availableInputBuffers = new ArrayDeque<>();
   /**
    * Kept in InputBuffer.compareTo order, so the head is the earliest buffer that does not mark
    * end of stream.
    */
   public final PriorityQueue<InputBuffer> pendingBuffers;
   /**
    * Next sequence number, used to break ties between equal timestamps; flush resets it to 0.
    */
   public long nextSequence;
   public long currentPositionUs;
   /**
    * The input handed out but not yet queued. It is non-null only between dequeueInputBuffer and
    * queueInputBuffer, which limits callers to one outstanding input at a time.
    */
   public InputBuffer currentInputBuffer;

   public BufferedDecoder() {
      int index = 0;

      int count;
      for(count = 0; count < 10; ++count) {
         this.availableInputBuffers.add(new InputBuffer());
      }

      this.availableOutputBuffers = new ArrayDeque<>();

      // Each output buffer returns itself to this decoder through its owner on release.
      while(index < 2) {
         BoundWrapper owner = new BoundWrapper(this, 0);
         OutputBuffer buffer = new OutputBuffer();
         buffer.owner = owner;
         this.availableOutputBuffers.add(buffer);
         ++index;
      }

      this.pendingBuffers = new PriorityQueue<>();
   }

   public abstract DecoderFormat getDecoderFormat();

   public abstract boolean shouldOutput();

   public abstract void decode(InputBuffer buffer);

   @Override
   public void flush() {
      // Returns every pending and outstanding input buffer to the pool; output buffers already
      // handed out are left alone.
      this.nextSequence = 0L;
      this.currentPositionUs = 0L;

      while(!this.pendingBuffers.isEmpty()) {
         InputBuffer buffer = this.pendingBuffers.poll();
         int baseId = IdConstants.BASE_ID;
         buffer.clear();
         this.availableInputBuffers.add(buffer);
      }

      InputBuffer current = this.currentInputBuffer;
      if (current != null) {
         current.clear();
         this.availableInputBuffers.add(current);
         this.currentInputBuffer = null;
      }

   }

   @Override
   public void release() {
   }

   @Override
   public final void setPositionUs(long positionUs) {
      this.currentPositionUs = positionUs;
   }

   @Override
   public final Object dequeueInputBuffer() throws DecodeException {
      // A second call before queueing the first buffer fails this check. The method returns null
      // when all ten buffers are outstanding or pending.
      Assertions.checkState(this.currentInputBuffer == null);
      if (this.availableInputBuffers.isEmpty()) {
         return null;
      }

      return this.currentInputBuffer = this.availableInputBuffers.pollFirst();
   }

   @Override
   public final void queueInputBuffer(TimedInputBuffer input) throws DecodeException {
      // Only the buffer most recently handed out may be queued.
      Assertions.checkArgument(input == this.currentInputBuffer);
      InputBuffer buffer = (InputBuffer)input;
      // Buffers flagged with Integer.MIN_VALUE go straight back to the pool.
      if (buffer.hasFlag(Integer.MIN_VALUE)) {
         buffer.clear();
         this.availableInputBuffers.add(buffer);
      } else {
         // The post-increment numbers the first buffer queued after a flush 0, the next 1, and so
         // on.
         buffer.sequenceNumber = this.nextSequence++;
         this.pendingBuffers.add(buffer);
      }

      this.currentInputBuffer = null;
   }

   @Override
   public TimedOutputBuffer dequeueOutputBuffer() throws TimedDecoderException {
      TimedOutputBuffer output;
      if (this.availableOutputBuffers.isEmpty()) {
         output = null;
      } else {
         while(!this.pendingBuffers.isEmpty()) {
            InputBuffer next = this.pendingBuffers.peek();
            int baseId = IdConstants.BASE_ID;
            // Stops at the first buffer later than the position and leaves it queued for a later
            // call. By the queue order, any later non-end-of-stream buffer is at least as late.
            if (next.timeUs > this.currentPositionUs) {
               break;
            }

            InputBuffer input = this.pendingBuffers.poll();
            // Flag 4 marks the end of the stream.
            if (input.hasFlag(4)) {
               // End of stream is reported by an output buffer carrying flag 4, with no decoding.
               TimedOutputBuffer endOfStream = this.availableOutputBuffers.pollFirst();
               endOfStream.addFlag(4);
               input.clear();
               this.availableInputBuffers.add(input);
               return endOfStream;
            }

            this.decode(input);
            // An input whose decode gives nothing to output is recycled, and the loop moves on to
            // the next due buffer.
            if (!this.shouldOutput()) {
               input.clear();
               this.availableInputBuffers.add(input);
            } else {
               // The format is read after decode, so it reflects the input just decoded.
               DecoderFormat format = this.getDecoderFormat();
               output = this.availableOutputBuffers.pollFirst();
               output.setContent(input.timeUs, format, Long.MAX_VALUE);
               input.clear();
               this.availableInputBuffers.add(input);
               return output;
            }
         }

         // Null means that none of the due inputs produced output.
         output = null;
      }

      return output;
   }

   public static final class InputBuffer extends TimedInputBuffer implements Comparable {
      public long sequenceNumber;

      // End-of-stream buffers sort last; others by time, then by queue order.
      @Override
      public final int compareTo(Object other) {
         BufferedDecoder.InputBuffer that = (BufferedDecoder.InputBuffer)other;
         if (this.hasFlag(4) != that.hasFlag(4)) {
            if (!this.hasFlag(4)) {
               return -1;
            }
         } else {
            // For example, buffers at times 100 and 50 order 50 first. Two buffers at 100 order by
            // sequence number, so the one queued first comes first.
            long delta = this.timeUs - that.timeUs;
            if (delta == 0L) {
               delta = this.sequenceNumber - that.sequenceNumber;
               if (delta == 0L) {
                  return 0;
               }
            }

            if (delta <= 0L) {
               return -1;
            }
         }

         return 1;
      }
   }

   public static final class OutputBuffer extends TimedOutputBuffer {
      public BoundWrapper owner;

      @Override
      public final void release() {
         // The owner's target is the decoder that created this buffer. Flags and content are reset
         // before the buffer rejoins that decoder's pool.
         BufferedDecoder decoder = (BufferedDecoder)this.owner.target;
         decoder.getClass();
         this.flags = 0;
         this.content = null;
         decoder.availableOutputBuffers.add(this);
      }
   }
}
