/*
 * Bundles several unrelated operations in one class, each reading the two untyped fields context
 * and delegate that the matching constructor fills. computeParity divides a message's data symbols
 * by a lazily grown, cached list of generator polynomials and writes the remainder into the
 * message tail. convert parses a response body as JSON with a Gson type adapter. c registers a
 * location listener in a shared map under a holder's key, and a returns an object derived from
 * context with one key set and flagged. Each method casts the fields to the types it needs, so an
 * instance only works with the methods that match its constructor.
 */
package app.adapter;

import a6.u0_2;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

import app.analytics.EventParamsBuilder;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class RequestBridge implements h5.o_2, c6.l0_2, Converter {
  /**
   * Holds a Gson, a field object, a holder reference or an owner, depending on which constructor
   * ran.
   */
  public Object context;
  /**
   * Holds a TypeAdapter, the generator list, a LocationRequest, a latch or a key string, depending
   * on the constructor.
   */
  public Object delegate;

  public RequestBridge(Object context, Object delegate) {
    this.context = context;
    this.delegate = delegate;
  }

  public RequestBridge(g3.q_2 request) {
    // The latch starts at one, and the task goes to execute on the object g3.x_2.c() returns, so
    // the constructor does not wait for it.
    this.delegate = new CountDownLatch(1);
    g3.x_2.c().execute(new FutureTask(new ResultCallable(this, request)));
  }

  public RequestBridge(EventParamsBuilder owner, String name) {
    this.context = owner;
    this.delegate = name;
  }

  /**
   * Replaces the trailing check symbols of the message with the remainder of dividing the
   * data symbols by the generator polynomial for the requested number of check symbols.
   */
  public void computeParity(int[] message, int ecCount) {
    if (ecCount == 0) {
      throw new IllegalArgumentException("No error correction bytes");
    }
    // With ecCount 3 and a message of 10 symbols, dataCount is 7, and positions 7 to 9 receive the
    // check symbols.
    int dataCount = message.length - ecCount;
    if (dataCount <= 0) {
      throw new IllegalArgumentException("No data bytes provided");
    }
    List<mb.b_2> generators = (List) this.delegate;
    // The list index equals the degree, and entry 0 is the constant {1} added by the field
    // constructor. With three cached entries and ecCount 3, the loop adds only index 3, each step
    // multiplying the last entry by a new two-term factor.
    if (ecCount >= generators.size()) {
      // Extend the cached generator polynomials up to the requested degree.
      mb.b_2 generator = generators.get(generators.size() - 1);
      for (int size = generators.size(); size <= ecCount; size++) {
        mb.a_2 field = (mb.a_2) this.context;
        mb.b_2 factor = new mb.b_2(field, new int[]{1, field.a[size - 1 + field.f]});
        if (!generator.a.equals(field)) {
          throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generator.b() || factor.b()) {
          generator = generator.a.c;
        } else {
          int[] left = generator.b;
          int[] right = factor.b;
          // Schoolbook product: each coefficient pair is combined into index i+j with XOR, so the
          // result length is the sum of both lengths minus one.
          int[] product = new int[(left.length + right.length) - 1];
          int leftLength = left.length;
          for (int i = 0; i < leftLength; i++) {
            int coefficient = left[i];
            int rightLength = right.length;
            for (int j = 0; j < rightLength; j++) {
              int index = i + j;
              product[index] = generator.a.a(coefficient, right[j]) ^ product[index];
            }
          }
          generator = new mb.b_2(generator.a, product);
        }
        generators.add(generator);
      }
    }
    mb.b_2 divisor = generators.get(ecCount);
    int[] data = new int[dataCount];
    System.arraycopy(message, 0, data, 0, dataCount);
    // The data polynomial is passed through c(ecCount, 1) to form the dividend, and the remainder
    // starts equal to it.
    mb.b_2 dividend = new mb.b_2((mb.a_2) this.context, data).c(ecCount, 1);
    mb.b_2 remainder = dividend;
    if (!remainder.a.equals(divisor.a)) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
    if (divisor.b()) {
      throw new IllegalArgumentException("Divide by 0");
    }
    mb.a_2 dividendField = dividend.a;
    mb.b_2 quotient = dividendField.c;
    // Leading coefficient of the divisor.
    int leadingTerm = divisor.b[0];
    if (leadingTerm == 0) {
      throw new ArithmeticException();
    }
    int inverse = dividendField.a[(dividendField.d - dividendField.b[leadingTerm]) - 1];
    if (!remainder.b()) {
      int remainderDegree = remainder.b.length - 1;
      int divisorDegree = divisor.b.length - 1;
      if (remainderDegree >= divisorDegree) {
        // Each round scales the divisor by the remainder's leading coefficient times inverse,
        // shifts it by the degree difference, and combines it into the remainder. The loop stops
        // once the remainder's degree falls below the divisor's or its b() check holds.
        while (true) {
          int degreeDifference = (remainder.b.length - 1) - (divisor.b.length - 1);
          mb.a_2 remainderField = dividend.a;
          int scale = remainderField.a(remainder.b[0], inverse);
          mb.b_2 term = divisor.c(degreeDifference, scale);
          mb.a_2 quotientField = dividend.a;
          if (degreeDifference < 0) {
            throw new IllegalArgumentException();
          }
          mb.b_2 monomial;
          if (scale == 0) {
            monomial = quotientField.c;
          } else {
            int[] coefficients = new int[degreeDifference + 1];
            coefficients[0] = scale;
            monomial = new mb.b_2(quotientField, coefficients);
          }
          quotient = quotient.a(monomial);
          remainder = remainder.a(term);
          if (remainder.b() || remainder.b.length - 1 < divisorDegree) {
            break;
          }
        }
      }
    }
    int[] remainderCoefficients = remainder.b;
    // A remainder shorter than ecCount is left-padded with zeros. For example, a two-coefficient
    // remainder with ecCount 3 writes 0 at index 7 and the coefficients at 8 and 9.
    int padding = ecCount - remainderCoefficients.length;
    for (int i = 0; i < padding; i++) {
      message[dataCount + i] = 0;
    }
    System.arraycopy(remainderCoefficients, 0, message, dataCount + padding, remainderCoefficients.length);
  }

  public RequestBridge(mb.a_2 field) {
    this.context = field;
    ArrayList arrayList = new ArrayList();
    this.delegate = arrayList;
    arrayList.add(new mb.b_2(field, new int[]{1}));
  }

  @Override
  public Object convert(final Object value) throws IOException {
    ResponseBody body = (ResponseBody) value;
    Gson gson = (Gson) this.context;
    // charStream() keeps its reader on the body and reads it in the body's charset, UTF-8 when
    // the content type names none or an unknown one.
    Reader reader = body.charStream();
    // The reader takes the Gson's settings.
    JsonReader jsonReader = gson.newJsonReader(reader);
    Object result;
    try {
      result = ((TypeAdapter) this.delegate).read(jsonReader);
      // Content left after the value the adapter read is rejected, so a body holding two JSON
      // values fails instead of dropping the second one.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
    } finally {
      // Closing in finally releases the body whether parsing succeeds or throws.
      body.close();
    }
    return result;
  }

  @Override
  public void c(final g5.a_2.e_2 client, Object result) {
    TaskCompletionSource completion = (TaskCompletionSource) result;
    a6.v locationClient = (a6.v) client;
    a6.e_2 holderRef = (a6.e_2) this.context;
    LocationRequest request = (LocationRequest) this.delegate;
    h5.j holder;
    // The holder is read under the reference's own lock, the same lock taken below when a reused
    // listener is rebound.
    synchronized (holderRef) {
      holder = holderRef.p;
    }
    h5.j.a_2 key = holder.c;
    // Throws NullPointerException when the holder carries no key, before any map change.
    Objects.requireNonNull(key);
    boolean featureAvailable = locationClient.C(g6.r_2.b);
    // Lookup, reuse and insertion all happen under the listener map's lock, so two calls of this
    // method for one key cannot interleave.
    synchronized (locationClient.C) {
      a6.u_2 existing = (a6.u_2) locationClient.C.getOrDefault(key, null);
      a6.u_2 listener;
      // An existing listener is reused only when featureAvailable is false. It is pointed at the
      // new holder, b and c are cleared on the holder it replaces, and existing is nulled so no
      // previous listener is passed on.
      if (existing != null && !featureAvailable) {
        a6.e_2 existingRef = (a6.e_2) existing.f;
        synchronized (existingRef) {
          h5.j current = existingRef.p;
          if (current != holder) {
            current.b = null;
            current.c = null;
            existingRef.p = holder;
          }
          listener = existing;
          existing = null;
        }
      } else {
        // Otherwise a fresh listener replaces any map entry for this key.
        listener = new a6.u_2(holderRef);
        locationClient.C.put(key, listener);
      }
      // The branches send the request through different service calls: j0 takes the request
      // directly, while z1 takes it wrapped with Long.MAX_VALUE and a callback built from the
      // completion source and listener.
      if (featureAvailable) {
        u0_2 service = (u0_2) locationClient.u();
        String tag = key.a();
        a6.x_2 registration = new a6.x_2(2, existing, listener, null, tag);
        service.j0(registration, request, new a6.n(null, completion));
      } else {
        u0_2 service = (u0_2) locationClient.u();
        a6.z_2 wrapped = new a6.z_2(request, null, false, false, false, false, Long.MAX_VALUE);
        a6.l_2 callback = new a6.l_2(completion, listener);
        String tag = key.a();
        service.z1(new a6.b0_2(1, wrapped, null, listener, null, callback, tag));
      }
    }
  }

  @Override
  public y2.d_2 a(final c6.q_2 value) {
    // The key is set on the object h() returns, not on context itself, and is also recorded as
    // true in that object's d map.
    y2.d_2 h = ((y2.d_2) this.context).h();
    String key = (String) this.delegate;
    h.i(key, value);
    h.d.put(key, Boolean.TRUE);
    return h;
  }
}
