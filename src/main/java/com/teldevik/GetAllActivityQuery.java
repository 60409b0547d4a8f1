/*
 * Defines one GraphQL query that sends an optional request variable and turns the reply into
 * immutable objects: a top-level result holding a list of activity records and a list of location
 * records. Callers build it through Builder or the constructor, which wrap the variable in
 * Variables; that class both exposes it as a map and writes it into the request body. Every parse
 * overload ends in SimpleOperationResponseParser, which calls responseFieldMapper() and walks down
 * Data.Mapper, GetAllActivity.Mapper, then Activite.Mapper and ActivityLocation.Mapper for each
 * list item. Each nested type keeps a $responseFields array that its Mapper reads by index and its
 * marshaller writes with the same indices, so reading and writing stay in step. The value types
 * compute toString and hashCode lazily and cache the results.
 */
package com.teldevik;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.teldevik.type.GetAllActivityRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetAllActivityQuery implements Query<GetAllActivityQuery.Data, GetAllActivityQuery.Data, GetAllActivityQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request composer gets it only through that
   * method.
   */
  public static final String OPERATION_ID = "a83dcfa6601336abbe24be98ad571bd9978d5f7882d5a999d813f9ecb8fdb096";

  /**
   * Minified once, when the class loads. Every field selected here must have a matching entry in
   * the $responseFields array of the nested class that reads it. Adding a field to the document
   * without adding it there, or the reverse, leaves the two out of step.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetAllActivity($request: GetAllActivityRequest) {\n"
        + "  GetAllActivity(request:$request) {\n"
        + "    __typename\n"
        + "    activites {\n"
        + "      __typename\n"
        + "      userUuid\n"
        + "      originId\n"
        + "      priceType\n"
        + "      propertyType\n"
        + "      cityUUID\n"
        + "    }\n"
        + "    activityLocations {\n"
        + "      __typename\n"
        + "      name\n"
        + "      uuid\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared, stateless name object; name() always returns this same instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @NotNull
    @Override
    public String name() {
      return "GetAllActivity";
    }
  };

  /**
   * Set once in the constructor and never replaced, so one query instance always sends the same
   * variable.
   */
  private final GetAllActivityQuery.Variables variables;

  /**
   * Only the Input wrapper must be non-null; it may be absent or hold a null value, and Variables
   * treats those two cases differently.
   */
  public GetAllActivityQuery(@NotNull Input<GetAllActivityRequest> request) {
    Utils.checkNotNull(request, "request == null");
    variables = new GetAllActivityQuery.Variables(request);
  }

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @NotNull
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The raw and wrapped data types are both Data, so the parsed value is passed through unchanged.
   */
  @NotNull
  @Override
  public GetAllActivityQuery.Data wrapData(GetAllActivityQuery.Data data) {
    return data;
  }

  @NotNull
  @Override
  public GetAllActivityQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper tree on each call; each mapper holds only its child mappers and no
   * per-response state.
   */
  @NotNull @Override
  public ResponseFieldMapper<GetAllActivityQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public Response<GetAllActivityQuery.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all delegate here, directly or through each other.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetAllActivityQuery.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetAllActivityQuery.Data> parse(@NotNull final BufferedSource source)
      throws IOException {
    // Uses the default scalar adapters; the fields this query selects are String and Int only.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<GetAllActivityQuery.Data> parse(@NotNull final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Passing false and true means automatic persisted queries are off and the full query document
    // is included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets callers choose persisted-query mode and whether to send QUERY_DOCUMENT; the other two
    // overloads fix these to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the single request variable. It tells an absent variable apart from one explicitly set
   * to null.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, and it is filled only in the constructor. Being
     * transient, it is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<GetAllActivityRequest> request;

    Variables(Input<GetAllActivityRequest> request) {
      this.request = request;
      // When the Input is absent, no "request" key is added, so valueMap() is empty and the
      // variable is left out. A defined null adds the key with a null value.
      if (request.defined) {
        this.valueMap.put("request", request.value);
      }
    }

    public Input<GetAllActivityRequest> request() {
      return this.request;
    }

    @NotNull
    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; the backing map cannot be changed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Uses the same defined check as the constructor, so the body written here agrees with
          // valueMap().
          if (request.defined) {
            // For a defined null value, null is passed in place of a marshaller. Otherwise the
            // request object's own marshaller writes its fields.
            writer.writeObject("request", request.value != null ? request.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single top-level field, marked optional by the true flag, takes its request argument
     * from the variable named "request". This ties the response field to the query's $request.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("GetAllActivity", "GetAllActivity", new UnmodifiableMapBuilder<String, Object>(1)
        .put("request", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "request")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the field is declared optional and the mapper passes on whatever
     * readObject returns.
     */
    final GetAllActivity GetAllActivity;

    /**
     * Lazily built cache for toString; transient, so it is rebuilt after deserialization rather
     * than stored.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Volatile flag that guards the cached $hashCode. A race at worst recomputes the same value,
     * because every field used is final.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(GetAllActivity GetAllActivity) {
      this.GetAllActivity = GetAllActivity;
    }

    public GetAllActivity GetAllActivity() {
      return this.GetAllActivity;
    }

    @NotNull
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes null when the result object is absent; otherwise it delegates to the nested
          // marshaller.
          writer.writeObject($responseFields[0], GetAllActivity != null ? GetAllActivity.marshaller() : null);
        }
      };
    }

    @NotNull
    @Override
    public String toString() {
      // If two threads race here, both build equal strings, so whichever write wins, the result is
      // the same.
      if ($toString == null) {
        $toString = "Data{"
          + "GetAllActivity=" + GetAllActivity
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
        // Null-safe comparison: two Data objects whose results are both null are equal.
        return ((this.GetAllActivity == null) ? (that.GetAllActivity == null) : this.GetAllActivity.equals(that.GetAllActivity));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null GetAllActivity, h = 1 * 1000003 = 1000003, then XOR 0 leaves 1000003.
      // So every such Data hashes to 1000003, which matches equals treating them as equal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (GetAllActivity == null) ? 0 : GetAllActivity.hashCode();
        $hashCode = h;
        // The flag is set after $hashCode is stored. Because both are volatile, a thread that
        // reads the flag as true also sees the stored hash and never reads a stale zero.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final GetAllActivity.Mapper getAllActivityFieldMapper = new GetAllActivity.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the inner reader only when a nested object is present. The nested
        // mapper then builds the GetAllActivity from that object's fields.
        final GetAllActivity GetAllActivity = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAllActivity>() {
          @Override
          public GetAllActivity read(ResponseReader reader) {
            return getAllActivityFieldMapper.map(reader);
          }
        });
        return new Data(GetAllActivity);
      }
    }
  }

  public static class GetAllActivity {
    /**
     * The indices 0 to 2 are shared by the Mapper and the marshaller. Only __typename is required;
     * both lists are optional and may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("activites", "activites", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("activityLocations", "activityLocations", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Activite> activites;

    final List<ActivityLocation> activityLocations;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetAllActivity(String __typename, List<Activite> activites, List<ActivityLocation> activityLocations) {
      // __typename is the only field checked on construction; equals and hashCode rely on it being
      // non-null and skip the null test for it.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.activites = activites;
      this.activityLocations = activityLocations;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Activite> activites() {
      return this.activites;
    }

    public List<ActivityLocation> activityLocations() {
      return this.activityLocations;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list element is written through its own marshaller, in list order, so a parsed
          // response marshals back to the same shape.
          writer.writeList($responseFields[1], activites, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
              for (Activite item : (List<Activite>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], activityLocations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
              for (ActivityLocation item : (List<ActivityLocation>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @NotNull
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetAllActivity{"
          + "__typename=" + __typename + ", "
          + "activites=" + activites + ", "
          + "activityLocations=" + activityLocations
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllActivity) {
        GetAllActivity that = (GetAllActivity) o;
        // __typename is compared directly because the constructor rejects null. The two lists use
        // List.equals, so order and element equality both matter.
        return this.__typename.equals(that.__typename)
         && ((this.activites == null) ? (that.activites == null) : this.activites.equals(that.activites))
         && ((this.activityLocations == null) ? (that.activityLocations == null) : this.activityLocations.equals(that.activityLocations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data. For each field in turn, multiply by 1000003, then XOR the field's
      // hash, or 0 when null. The field order therefore changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (activites == null) ? 0 : activites.hashCode();
        h *= 1000003;
        h ^= (activityLocations == null) ? 0 : activityLocations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAllActivity> {
      /**
       * One child mapper per element type, shared across every item of its list.
       */
      final Activite.Mapper activiteFieldMapper = new Activite.Mapper();

      final ActivityLocation.Mapper activityLocationFieldMapper = new ActivityLocation.Mapper();

      @Override
      public GetAllActivity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The list reader is called once per element. Each element is read as an object and mapped
        // by the shared Activite mapper.
        final List<Activite> activites = reader.readList($responseFields[1], new ResponseReader.ListReader<Activite>() {
          @Override
          public Activite read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Activite>() {
              @Override
              public Activite read(ResponseReader reader) {
                return activiteFieldMapper.map(reader);
              }
            });
          }
        });
        final List<ActivityLocation> activityLocations = reader.readList($responseFields[2], new ResponseReader.ListReader<ActivityLocation>() {
          @Override
          public ActivityLocation read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ActivityLocation>() {
              @Override
              public ActivityLocation read(ResponseReader reader) {
                return activityLocationFieldMapper.map(reader);
              }
            });
          }
        });
        // Fields are read in the order they appear in $responseFields, then passed to the
        // constructor, which rejects a missing __typename.
        return new GetAllActivity(__typename, activites, activityLocations);
      }
    }
  }

  public static class Activite {
    /**
     * Six fields, read and written by index; priceType and propertyType are Int fields and the
     * rest are strings. Only __typename is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userUuid", "userUuid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("originId", "originId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("priceType", "priceType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("propertyType", "propertyType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cityUUID", "cityUUID", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String userUuid;

    final String originId;

    /**
     * Boxed Integer rather than int, so a null from the response is kept instead of being turned
     * into 0.
     */
    final Integer priceType;

    final Integer propertyType;

    final String cityUUID;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Activite(String __typename, String userUuid, String originId, Integer priceType,
        Integer propertyType, String cityUUID) {
      // Throws if the response lacked __typename; all other fields may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userUuid = userUuid;
      this.originId = originId;
      this.priceType = priceType;
      this.propertyType = propertyType;
      this.cityUUID = cityUUID;
    }

    public String __typename() {
      return this.__typename;
    }

    public String userUuid() {
      return this.userUuid;
    }

    public String originId() {
      return this.originId;
    }

    public Integer priceType() {
      return this.priceType;
    }

    public Integer propertyType() {
      return this.propertyType;
    }

    public String cityUUID() {
      return this.cityUUID;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], userUuid);
          writer.writeString($responseFields[2], originId);
          // writeInt takes the boxed values as they are, so null numbers are written as null.
          writer.writeInt($responseFields[3], priceType);
          writer.writeInt($responseFields[4], propertyType);
          writer.writeString($responseFields[5], cityUUID);
        }
      };
    }

    @NotNull
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Activite{"
          + "__typename=" + __typename + ", "
          + "userUuid=" + userUuid + ", "
          + "originId=" + originId + ", "
          + "priceType=" + priceType + ", "
          + "propertyType=" + propertyType + ", "
          + "cityUUID=" + cityUUID
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Activite) {
        Activite that = (Activite) o;
        // Each nullable field is compared null-safely. Two records match only when all six fields
        // match, including __typename.
        return this.__typename.equals(that.__typename)
         && ((this.userUuid == null) ? (that.userUuid == null) : this.userUuid.equals(that.userUuid))
         && ((this.originId == null) ? (that.originId == null) : this.originId.equals(that.originId))
         && ((this.priceType == null) ? (that.priceType == null) : this.priceType.equals(that.priceType))
         && ((this.propertyType == null) ? (that.propertyType == null) : this.propertyType.equals(that.propertyType))
         && ((this.cityUUID == null) ? (that.cityUUID == null) : this.cityUUID.equals(that.cityUUID));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six multiply-and-XOR steps, one per field in declaration order; a null field contributes 0
      // at its step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (userUuid == null) ? 0 : userUuid.hashCode();
        h *= 1000003;
        h ^= (originId == null) ? 0 : originId.hashCode();
        h *= 1000003;
        h ^= (priceType == null) ? 0 : priceType.hashCode();
        h *= 1000003;
        h ^= (propertyType == null) ? 0 : propertyType.hashCode();
        h *= 1000003;
        h ^= (cityUUID == null) ? 0 : cityUUID.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Activite> {
      @Override
      public Activite map(ResponseReader reader) {
        // Reads indices 0 to 5 in the same order the marshaller writes them; readInt returns a
        // boxed value that may be null.
        final String __typename = reader.readString($responseFields[0]);
        final String userUuid = reader.readString($responseFields[1]);
        final String originId = reader.readString($responseFields[2]);
        final Integer priceType = reader.readInt($responseFields[3]);
        final Integer propertyType = reader.readInt($responseFields[4]);
        final String cityUUID = reader.readString($responseFields[5]);
        return new Activite(__typename, userUuid, originId, priceType, propertyType, cityUUID);
      }
    }
  }

  public static class ActivityLocation {
    /**
     * Three string fields; only __typename is required, while name and uuid may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String uuid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ActivityLocation(String __typename, String name, String uuid) {
      // Same rule as the other types: a null __typename fails here, before the object exists.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.uuid = uuid;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String uuid() {
      return this.uuid;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes fields in index order 0, 1, 2, matching the Mapper below.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], uuid);
        }
      };
    }

    @NotNull
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivityLocation{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "uuid=" + uuid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivityLocation) {
        ActivityLocation that = (ActivityLocation) o;
        // Equality covers all three fields. Two locations with the same uuid but different names
        // are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.uuid == null) ? (that.uuid == null) : this.uuid.equals(that.uuid));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three steps: starting from 1, multiply by 1000003 and XOR the __typename, name and uuid
      // hashes in turn, using 0 for a null field.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (uuid == null) ? 0 : uuid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ActivityLocation> {
      @Override
      public ActivityLocation map(ResponseReader reader) {
        // Reads by the same indices as the marshaller; the constructor then enforces a non-null
        // __typename.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String uuid = reader.readString($responseFields[2]);
        return new ActivityLocation(__typename, name, uuid);
      }
    }
  }

  public static final class Builder {
    /**
     * Starts absent, so building without setting anything omits the variable from the request.
     */
    private Input<GetAllActivityRequest> request = Input.absent();

    Builder() {
    }

    public Builder request(@Nullable GetAllActivityRequest request) {
      // fromNullable marks the Input as defined even when the value is null, so request(null)
      // sends an explicit null rather than omitting the variable.
      this.request = Input.fromNullable(request);
      return this;
    }

    public Builder requestInput(@NotNull Input<GetAllActivityRequest> request) {
      // Takes an Input as given, which is the way to reset to absent after request(...) was
      // called.
      this.request = Utils.checkNotNull(request, "request == null");
      return this;
    }

    @NotNull
    public GetAllActivityQuery build() {
      // Each call builds a new query from the current Input; later builder changes do not affect
      // queries already built.
      return new GetAllActivityQuery(request);
    }
  }
}
