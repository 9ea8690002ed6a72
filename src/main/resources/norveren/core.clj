(ns snake-camel-kebab.core
  (:require [clojure.string :as str]))

(defn- words
  "Splits s at every character that is not a letter or a digit, and where
  the case changes: a capital starts a word, and a run of capitals is one
  word up to the capital that begins the next lower-case word."
  [s]
  (mapcat #(re-seq #"\p{Lu}+(?!\p{Ll})|\p{Lu}?[^\p{Lu}]+" %)
          (str/split s #"[^\p{L}\p{N}]+")))

(def ^:private cases
  {"snake" #(str/join "_" (map str/lower-case %))
   "kebab" #(str/join "-" (map str/lower-case %))
   "camel" #(str/join (map (fn [f w] (f w)) (cons str/lower-case (repeat str/capitalize)) %))})

(defn -main
  [& [case-name & ws]]
  (if-let [convert (cases case-name)]
    (doseq [w ws]
      (println (convert (words w))))
    (binding [*out* *err*]
      (println "usage: norveren.core snake|camel|kebab WORD..."))))
