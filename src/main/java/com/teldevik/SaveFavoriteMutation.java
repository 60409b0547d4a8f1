/*
 * Describes a single GraphQL mutation that saves a favorite and reads back a status object,
 * packaged as an Apollo operation. Callers build it through Builder or the constructor, which
 * wraps the request input in Variables. The Apollo client then asks it for the minified document,
 * name and id, and composes the request body through Variables.marshaller(). Incoming JSON goes
 * through parse(), which reads fields with Data.Mapper; that mapper hands the nested object to
 * SaveFavorite.Mapper. Both mappers and both marshallers index their class's $responseFields array
 * by position, so the field order in those arrays ties reading and writing together.
 */
package com.teldevik;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.teldevik.type.SaveFavoriteRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class SaveFavoriteMutation implements Mutation<SaveFavoriteMutation.Data, SaveFavoriteMutation.Data, SaveFavoriteMutation.Variables> {
  /**
   * Returned unchanged by operationId() and used by the request composer alongside or instead of
   * the document text.
   */
  public static final String OPERATION_ID = "e8b04e42d82b5969561c847db2c86c3f7e0aa80af32859cee27c664f485a188d";

  /**
   * The selection set here must keep the same field names as SaveFavorite.$responseFields, because
   * the mapper looks up response keys by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation saveFavorite($request: SaveFavoriteRequest) {\n"
          + "  saveFavorite(request: $request) {\n"
          + "    __typename\n"
          + "    statusCode\n"
          + "    statusMessage\n"
          + "    isSuccess\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "saveFavorite";
    }
  };

  private final SaveFavoriteMutation.Variables variables;

  /**
   * The Input wrapper itself must be non-null, otherwise checkNotNull throws; it may still be
   * absent or hold a null value, and Variables treats those two cases differently.
   */
  public SaveFavoriteMutation(Input<SaveFavoriteRequest> request) {
    Utils.checkNotNull(request, "request == null");
    variables = new SaveFavoriteMutation.Variables(request);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SaveFavoriteMutation.Data wrapData(SaveFavoriteMutation.Data data) {
    return data;
  }

  @Override
  public SaveFavoriteMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SaveFavoriteMutation.Data> responseFieldMapper() {
    return new SaveFavoriteMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SaveFavoriteMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON envelope and builds Data through responseFieldMapper(); the
    // overloads below all funnel into this call.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SaveFavoriteMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SaveFavoriteMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SaveFavoriteMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are written into a fresh Buffer so that parsing consumes that buffer and not the
    // caller's ByteString.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Defaults: automatic query persisting is off and the full document text is included.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient and insertion-ordered; it holds only the variables actually defined, so its size
     * is 0 or 1.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<SaveFavoriteRequest> request;

    Variables(Input<SaveFavoriteRequest> request) {
      this.request = request;
      // An absent Input leaves the map empty, so no variable is sent. A defined Input holding null
      // stores {"request": null}, which sends an explicit null.
      if (request.defined) {
        this.valueMap.put("request", request.value);
      }

    }

    public Input<SaveFavoriteRequest> request() {
      return this.request;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add variables that marshaller() would not
      // write.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Keeps to the same rule as valueMap: absent writes nothing, and a defined null writes a
          // null object instead of calling a marshaller.
          if (request.defined) {
            writer.writeObject("request", request.value != null ? request.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Starts absent, so build() without a setter call produces a mutation with no request variable
     * at all.
     */
    private Input<SaveFavoriteRequest> request = Input.absent();

    Builder() {
    }

    public Builder request(SaveFavoriteRequest request) {
      // fromNullable turns a null argument into a defined input with a null value. That sends an
      // explicit null, which differs from never calling this setter.
      this.request = Input.fromNullable(request);
      return this;
    }

    public Builder requestInput(Input<SaveFavoriteRequest> request) {
      // Rejects a null Input object but accepts Input.absent(), which undoes an earlier
      // request(...) call.
      this.request = Utils.checkNotNull(request, "request == null");
      return this;
    }

    public SaveFavoriteMutation build() {
      return new SaveFavoriteMutation(request);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One top-level field whose "request" argument is bound to the operation variable of that
     * name; the true flag marks the field as optional, so a null object is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("saveFavorite", "saveFavorite", new UnmodifiableMapBuilder<String, Object>(1)
        .put("request", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "request")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SaveFavorite saveFavorite;

    /**
     * Cached lazily. Volatile makes a computed string visible across threads, and a race at worst
     * builds the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SaveFavorite saveFavorite) {
      this.saveFavorite = saveFavorite;
    }

    public SaveFavorite saveFavorite() {
      return this.saveFavorite;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null saveFavorite is written as a null object rather than dereferenced.
          writer.writeObject($responseFields[0], saveFavorite != null ? saveFavorite.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "saveFavorite=" + saveFavorite
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.saveFavorite == null) ? (that.saveFavorite == null) : this.saveFavorite.equals(that.saveFavorite));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized hash: $hashCode is stored before the volatile flag is set, so a thread that sees
      // the flag as true also sees the value. With a null saveFavorite the result is 1 * 1000003 ^
      // 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (saveFavorite == null) ? 0 : saveFavorite.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final SaveFavorite.Mapper saveFavoriteFieldMapper = new SaveFavorite.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader passed to the callback is scoped to the saveFavorite object, so
        // SaveFavorite.Mapper reads its four fields relative to it.
        final SaveFavorite saveFavorite = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SaveFavorite>() {
          @Override
          public SaveFavorite read(ResponseReader reader) {
            return saveFavoriteFieldMapper.map(reader);
          }
        });
        return new Data(saveFavorite);
      }
    }
  }

  public static class SaveFavorite {
    /**
     * Positions 0 to 3 are used directly by marshaller() and Mapper.map(). Reordering entries
     * without updating both would read and write mismatched fields. Only __typename is marked
     * non-optional (false).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("statusCode", "statusCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("statusMessage", "statusMessage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSuccess", "isSuccess", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer statusCode;

    final String statusMessage;

    final Boolean isSuccess;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SaveFavorite(String __typename, Integer statusCode, String statusMessage,
        Boolean isSuccess) {
      // __typename is required. Mapper.map passes along whatever the reader returns, so a missing
      // value surfaces here as a thrown exception.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.statusCode = statusCode;
      this.statusMessage = statusMessage;
      this.isSuccess = isSuccess;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer statusCode() {
      return this.statusCode;
    }

    public String statusMessage() {
      return this.statusMessage;
    }

    public Boolean isSuccess() {
      return this.isSuccess;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], statusCode);
          writer.writeString($responseFields[2], statusMessage);
          writer.writeBoolean($responseFields[3], isSuccess);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SaveFavorite{"
          + "__typename=" + __typename + ", "
          + "statusCode=" + statusCode + ", "
          + "statusMessage=" + statusMessage + ", "
          + "isSuccess=" + isSuccess
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SaveFavorite) {
        SaveFavorite that = (SaveFavorite) o;
        // __typename is compared without a null check because the constructor guarantees it is
        // non-null; the other three fields are null-safe.
        return this.__typename.equals(that.__typename)
         && ((this.statusCode == null) ? (that.statusCode == null) : this.statusCode.equals(that.statusCode))
         && ((this.statusMessage == null) ? (that.statusMessage == null) : this.statusMessage.equals(that.statusMessage))
         && ((this.isSuccess == null) ? (that.isSuccess == null) : this.isSuccess.equals(that.isSuccess));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and then XORs in the next field, with null fields
        // contributing 0. For example, only __typename's hash t gives ((((t ^ 1000003) * 1000003)
        // * 1000003) * 1000003).
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (statusCode == null) ? 0 : statusCode.hashCode();
        h *= 1000003;
        h ^= (statusMessage == null) ? 0 : statusMessage.hashCode();
        h *= 1000003;
        h ^= (isSuccess == null) ? 0 : isSuccess.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SaveFavorite> {
      @Override
      public SaveFavorite map(ResponseReader reader) {
        // Fields are read in the same array order as the marshaller writes them; the nullable
        // wrappers let optional fields come back as null.
        final String __typename = reader.readString($responseFields[0]);
        final Integer statusCode = reader.readInt($responseFields[1]);
        final String statusMessage = reader.readString($responseFields[2]);
        final Boolean isSuccess = reader.readBoolean($responseFields[3]);
        return new SaveFavorite(__typename, statusCode, statusMessage, isSuccess);
      }
    }
  }
}
